/*
 * Holder for a row built from an icon-row binding. It keeps only that binding, for use when the
 * row is bound.
 */
package history;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconRowBinding;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {

	public static final int DEFAULT_VALUE = 0;

	public final IconRowBinding binding;

	public SummaryViewHolder(IconRowBinding binding) {
		super(binding.root);
		this.binding = binding;
	}
}
