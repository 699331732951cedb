package app.iconpicker;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconFrameBinding;

/**
 * Holds one icon item. The binding is kept so that IconAdapter.h can set the icon and its color
 * every time the holder is bound again.
 */
public final class IconViewHolder extends RecyclerView.ViewHolder {

    public static final int UNSET_POSITION = 0;

    /**
     * A ViewBinding instance associated with this view holder.
     */
    public final IconFrameBinding binding;

    /**
     * Constructs new instance of {@linkplain IconViewHolder} class using provided {@code binding}
     * instance which is associated with this view holder.
     *
     * @param binding {@linkplain IconFrameBinding} instance which is associated with this view
     */
    public IconViewHolder(IconFrameBinding binding) {
        // The binding's frame becomes this holder's root view.
        super(binding.frame);
        this.binding = binding;
    }

}
