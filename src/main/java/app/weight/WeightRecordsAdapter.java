/*
 * Shows weight records as list rows, each with a value, a date and the change from the record
 * after it, and passes edit and delete clicks to a listener. Rows come from the mutable items
 * list. onCreateViewHolder inflates a row and checks that each of its views exists.
 * onBindViewHolder fills the views and attaches click handlers that capture that row's record. The
 * listener is read only when a click happens, so it may be set after the adapter is attached.
 */
package app.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.kb0;
import com.evrotor.bewet.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import entity.WeightRecord;

import app.ui.binding.WeightRecordItemBinding;

import app.util.ViewBindings;
import app.util.ViewExtensions;

import ui.util.ViewUtils;

public final class WeightRecordsAdapter extends RecyclerView.Adapter {

    public final int maxItems = 0;

    /**
     * Records in display order; each row compares its record with the one right after it.
     */
    public final ArrayList<WeightRecord> items = new ArrayList<>();

    public Listener listener;

    @Override
    public final int getItemCount() {
        if (this.maxItems > 0 && this.items.size() > this.maxItems) {
            return this.items.size() - 1;
        } else {
            return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        WeightRecordViewHolder holder = (WeightRecordViewHolder) holder0;
        WeightRecord item = this.items.get(position);
        // The last row has no following record, so nextItem is null and the difference view is
        // hidden below.
        WeightRecord nextItem = position + 1 < this.items.size() ? this.items.get(position + 1) : null;
        // New handlers are created on every bind because holders are recycled; each handler
        // captures the record now at this position.
        DeleteClickListener deleteClickListener = new DeleteClickListener(this, item);
        ((AppCompatImageButton) holder.binding.deleteBtn).setOnClickListener(deleteClickListener);
        TextView value = holder.binding.value;
        double itemValue = item.value;
        ViewExtensions.setAmountText(value, itemValue);
        Date itemDate = item.date;
        // If kb0.m accepts the date, the today string is shown. Otherwise kb0.l, given the date
        // and the current time, chooses between the short format without the year and the full
        // format with it.
        if (kb0.m(itemDate)) {
            holder.binding.date.setText(R.string.today);
        } else {
            SimpleDateFormat dateFormat = kb0.l(itemDate, new Date()) ? holder.shortDateFormat : holder.fullDateFormat;
            String formattedDate = dateFormat.format(itemDate);
            holder.binding.date.setText(formattedDate);
        }
        int colorResId = 0;

        View view = holder.itemView;
        TextView valueDiffView = holder.binding.valueDiff;
        if (nextItem != null) {
            double nextItemValue = nextItem.value;
            // Example: this record is 70.0 and the next is 72.5, giving a difference of 2.5
            // prefixed with "-" in the positive color. If the values are swapped, the prefix is
            // "+" and the color is negative.
            double diffValue = Math.abs(nextItemValue - itemValue);
            // Equal values hide the difference view, but its text and color are still set, through
            // the "+" branch.
            boolean shown = nextItemValue != itemValue;
            ViewUtils.setViewShown(valueDiffView, shown);
            ViewExtensions.setAmountText(valueDiffView, diffValue);
            String prefix;
            if (nextItemValue > itemValue) {
                colorResId = R.color.weight_diff_positive;
                prefix = "-";
            } else {
                colorResId = R.color.weight_diff_negative;
                prefix = "+";
            }
            // Must come after setAmountText, since the prefix goes in front of the text that call
            // wrote.
            valueDiffView.setText(prefix + valueDiffView.getText());
            Context context = view.getContext();
            int color = ContextCompat.getColor(context, colorResId);
            valueDiffView.setTextColor(color);
        } else {
            // 8 is View.GONE, so the last row takes up no space for a difference.
            valueDiffView.setVisibility(8);
        }
        // A tap anywhere on the row opens editing; only the delete button deletes.
        view.setOnClickListener(new EditClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderViewType = WeightRecordViewHolder.viewType;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.weight_record_item, parent, false);
        // missingId always holds the id about to be looked up, so the exception names the first
        // absent view. For example, a layout without delete_btn reports delete_btn.
        int missingId = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (date != null) {
            missingId = R.id.delete_btn;
            AppCompatImageButton deleteBtn = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.delete_btn);
            if (deleteBtn != null) {
                missingId = R.id.value;
                TextView value = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                if (value != null) {
                    missingId = R.id.value_diff;
                    TextView valueDiff = (TextView) ViewBindings.findChildViewById(view, R.id.value_diff);
                    if (valueDiff != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        WeightRecordItemBinding binding = new WeightRecordItemBinding(root, date, deleteBtn, value, valueDiff);
                        return new WeightRecordViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public interface Listener {
        void onEdit(WeightRecord record);

        void onDelete(WeightRecord record);
    }
}
