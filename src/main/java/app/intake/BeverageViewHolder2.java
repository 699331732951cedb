/*
 * Wraps an inflated RootLayoutBinding as a RecyclerView row holder, whose root view becomes the
 * item view; the static viewType is always 0.
 */
package app.intake;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RootLayoutBinding;

public final class BeverageViewHolder2 extends RecyclerView.ViewHolder {
	public static final int viewType;

	static {
		viewType = 0;
	}

	public BeverageViewHolder2(RootLayoutBinding binding) {
		super(binding.root);
	}
}
