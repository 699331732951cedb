package app.iconpicker;

import android.view.View;

/**
 * A {@linkplain android.view.View.OnClickListener} implementation used for handling clicks on icon
 * picker's items.
 */
public final class IconClickListener implements android.view.View.OnClickListener {

    /**
     * An {@linkplain IconAdapter} instance whose listener receives the clicks.
     */
    public final IconAdapter adapter;

    /**
     * An icon associated with the items.
     */
    public final String icon;

    /**
     * Constructs new {@linkplain IconClickListener} object using provided
     * {@linkplain IconAdapter adapter} instance for delegating click actions and the associated
     * {@code icon}.
     *
     * @param adapter An {@linkplain IconAdapter} instance whose listener receives the clicks.
     * @param icon    The associated icon.
     */
    public IconClickListener(IconAdapter adapter, String icon) {
        // IconAdapter.h creates a new instance on every bind, so each one carries the icon of the
        // position it was last bound to.
        this.adapter = adapter;
        this.icon = icon;
    }

    /**
     * Reports the associated icon to the adapter's listener.
     *
     * @param v A view on which click has happened.
     */
    @Override
    public void onClick(View v) {
        // The adapter's listener is read when the click happens. The icon is fixed when this
        // object is created.
        adapter.listener.onIconSelected(icon);
    }

}
