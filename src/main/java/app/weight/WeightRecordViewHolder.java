/*
 * Row holder for one weight record. It keeps the inflated binding and two date formats in the
 * device's default locale, one with the year and one without; the adapter picks between them when
 * binding.
 */
package app.weight;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WeightRecordItemBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class WeightRecordViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType;

    public final WeightRecordItemBinding binding;

    public final SimpleDateFormat fullDateFormat;

    public final SimpleDateFormat shortDateFormat;

    public WeightRecordViewHolder(WeightRecordItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
        // Both formats are built once per holder and reused on every rebind, and the locale is
        // fixed at construction.
        this.fullDateFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());
        this.shortDateFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
    }

    static {
        viewType = 0;
    }

}
