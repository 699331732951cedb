package app.iconpicker;

import android.view.View;

/**
 * A {@linkplain android.view.View.OnClickListener} implementation used for handling clicks on color
 * picker's items.
 */
public final class ColorClickListener implements View.OnClickListener {

    /**
     * A {@linkplain ColorAdapter} instance whose listener receives the clicks.
     */
    public final ColorAdapter adapter;

    /**
     * A color associated with items.
     */
    public final String color;

    /**
     * Constructs new {@linkplain ColorClickListener} object using provided
     * {@linkplain ColorAdapter adapter} instance for delegating click actions and the associated
     * {@code color}.
     *
     * @param adapter A {@linkplain ColorAdapter} instance whose listener receives the clicks.
     * @param color   The associated color.
     */
    public ColorClickListener(ColorAdapter adapter, String color) {
        // ColorAdapter.h creates a new instance on every bind, so each one carries the color of
        // the position it was last bound to.
        this.adapter = adapter;
        this.color = color;
    }

    /**
     * Reports the associated color to the adapter's listener.
     *
     * @param v A view on which click has happened.
     */
    @Override
    public void onClick(View v) {
        // The adapter's listener is read when the click happens. The color is fixed when this
        // object is created.
        adapter.listener.onColorSelected(color);
    }
}
