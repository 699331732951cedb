/*
 * RecyclerView holder for a spacer row that keeps no binding, only the root view of the given
 * ContainerBinding.
 */
package app.intake;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContainerBinding;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public SpacerViewHolder(ContainerBinding binding) {
        super(binding.getRoot());
    }
}
