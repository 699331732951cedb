/*
 * Holds an intake row's binding, the context of its root view and a default-locale 24-hour time
 * format, for use when the row is bound.
 */
package history;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IntakeItemBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class IntakeViewHolder extends RecyclerView.ViewHolder {

	public static final int DEFAULT_VALUE = 0;

	public final IntakeItemBinding binding;

	public final Context context;

	public final SimpleDateFormat timeFormat;

	public IntakeViewHolder(IntakeItemBinding binding) {
		super(binding.root);
		this.binding = binding;
		context = binding.root.getContext();
		// HH gives hours from 00 to 23, so 9:05 PM shows as 21:05.
		timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
	}
}
