/*
 * Holds the TextPairBinding for one beverage row and gives its root view to RecyclerView;
 * VIEW_TYPE is fixed at 0 in a static block.
 */
package app.stats;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBinding;

public final class BeverageAmountViewHolder extends RecyclerView.ViewHolder
{
    public static final int VIEW_TYPE;

    static
    {
        VIEW_TYPE = 0;
    }

    public final TextPairBinding binding;

    public BeverageAmountViewHolder(TextPairBinding binding)
    {
        super(binding.root);

        this.binding = binding;
    }
}
