/*
 * RecyclerView holder that keeps the IconTextRowBinding of one beverage row, so the adapter can
 * fill that row's views later.
 */
package app.intake;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconTextRowBinding;

public final class BeverageViewHolder extends RecyclerView.ViewHolder {

    public final IconTextRowBinding binding;

    public static final int VIEW_TYPE = 0;

    public BeverageViewHolder(IconTextRowBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
