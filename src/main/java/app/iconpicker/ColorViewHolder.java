package app.iconpicker;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ColorPickerBinding;

/**
 * Holds one color item. The binding is kept so that ColorAdapter.h can set the color view and
 * check mark every time the holder is bound again.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public static final int UNSET_POSITION = 0;

    /**
     * A ViewBinding instance associated with this view holder.
     */
    public final ColorPickerBinding binding;

    /**
     * Constructs new instance of {@linkplain ColorViewHolder} class using provided {@code binding}
     * instance which is associated with this view holder.
     *
     * @param binding {@linkplain ColorPickerBinding} instance which is associated with this view
     */
    public ColorViewHolder(ColorPickerBinding binding) {
        // The binding's frame becomes this holder's root view.
        super(binding.frame);
        this.binding = binding;
    }

}
