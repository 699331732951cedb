/*
 * Holds a date header row's text-pair binding and two default-locale date formats, one with the
 * year and one without, for use when the row is bound.
 */
package history;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairFrameBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateHeaderViewHolder extends RecyclerView.ViewHolder {

	public static final int DEFAULT_VALUE = 0;

	public final TextPairFrameBinding binding;

	public final SimpleDateFormat dateFormat;

	public final SimpleDateFormat dayMonthFormat;

	public DateHeaderViewHolder(TextPairFrameBinding binding) {
		super(binding.root);
		this.binding = binding;
		dateFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault());
		// SimpleDateFormat is not thread-safe, so each holder keeps its own instances, and they
		// should be used only on the binding thread.
		dayMonthFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
	}
}
