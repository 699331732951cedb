package app.iconpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.uf;
import com.evrotor.bewet.R;
import com.evrotor.bewet.ui.ColorView;

import app.ui.binding.ColorPickerBinding;

import e8.p_2;

import ui.util.ViewUtils;

import wb.i_2;
import wb.l_2;
import wb.x_2;

/**
 * An {@linkplain RecyclerView.e_2} implementation used in layout's RecyclerView which is responsible
 * for rendering available colors. In addition, it provides a means for managing the current selected
 * color through its dedicated delegate property and by overriding
 * {@linkplain RecyclerView.e_2#h(RecyclerView.c0_2, int)} method.
 * <p>
 * Clicked colors are reported to the provided color listener.
 */
public final class ColorAdapter extends RecyclerView.Adapter {

    /**
     * A color listener object to which click events will be delegated to.
     */
    public final ColorListener listener;

    /**
     * Holds the currently selected color; a change re-binds the previously and the newly selected
     * items.
     */
    public final uf currentColorDelegate = new uf("#42A5F5") {
        // Receives the color before and after a change. Only the old and the new positions are
        // passed on, not the whole list. A color that is not among the 54 entries gets index -1
        // and is skipped.
        @Override
        public final void a(Object oldValue, Object newValue, bc.g_2 property) {
            i_2.e(property, "property");
            String newColor = (String) newValue;
            String oldColor = (String) oldValue;
            String[] colors = h_2.H;
            int newIndex = 0;
            int oldIndex = 0;
            // Linear search over the 54 entries of h_2.H. It stops at the first match, or at -1
            // when nothing matches.
            while (true) {
                if (oldIndex >= 54) {
                    oldIndex = -1;
                    break;
                } else if (i_2.a(colors[oldIndex], oldColor)) {
                    break;
                } else {
                    oldIndex++;
                }
            }
            while (true) {
                if (newIndex >= 54) {
                    newIndex = -1;
                    break;
                } else if (i_2.a(colors[newIndex], newColor)) {
                    break;
                } else {
                    newIndex++;
                }
            }
            RecyclerView.Adapter adapter = ColorAdapter.this;
            // Equal indexes mean the selection did not move, so nothing is passed on. For example,
            // old 3 and new 3 passes nothing; old 3 and new 7 passes 3 and then 7.
            if (oldIndex > -1 && oldIndex != newIndex) {
                adapter.notifyItemRangeChanged(oldIndex, 1, null);
            }
            if (newIndex > -1 && oldIndex != newIndex) {
                adapter.notifyItemRangeChanged(newIndex, 1, null);
            }
        }
    };

    /**
     * Delegates click events to the provided {@code listener} which is done internally from
     * {@linkplain ColorClickListener}.
     *
     * @param listener Listener instance which will receive click events.
     */
    public ColorAdapter(ColorListener listener) {
        super();
        i_2.e(listener, "listener");
        this.listener = listener;
    }

    /**
     * @return Number of available colors.
     */
    @Override
    public int getItemCount() {
        // The same 54 is used in the searches above and in IconPickerFragment.e0. If h_2.H held
        // fewer entries, h would throw ArrayIndexOutOfBoundsException.
        return 54;
    }

    /**
     * Sets up views required for rendering available colors.
     *
     * @param viewHolder Holder object which is associated with each RecyclerView's item.
     * @param position   Position of a particular item to setup.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        String color = h_2.H[position];
        bc.g_2<Object> property = PROPERTIES[0];
        uf delegate = this.currentColorDelegate;
        delegate.getClass();
        i_2.e(property, "property");
        // The check mark is set from the delegate's value on every bind, so a recycled holder
        // shows the state of its new position.
        boolean selected = i_2.a(color, (String) delegate.a);
        i_2.e(color, "color");
        ColorPickerBinding binding = holder.binding;
        binding.colorView.setColor(color);
        AppCompatImageView checkImageView = binding.checkImageView;
        i_2.d(checkImageView, "binding.checkImageView");
        ViewUtils.setViewShown(checkImageView, selected);
        // A new listener per bind replaces the one left from the holder's previous position.
        ColorClickListener clickListener = new ColorClickListener(this, color);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Inflates a single color item and wraps it into a view holder.
     *
     * @return Holder object which is responsible for a single RecyclerView item which represents
     * single color.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.e(parent, "parent");
        int unsetPosition = ColorViewHolder.UNSET_POSITION;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        i_2.d(inflater, "from(parent.context)");
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.iconpicker_color_item, parent, false);
        // missingId is updated before each lookup, so the exception names the first required view
        // that is absent.
        int missingId = R.id.check_image_view;
        AppCompatImageView checkImageView = (AppCompatImageView) p_2.g(view, R.id.check_image_view);
        if (checkImageView != null) {
            missingId = R.id.color_view;
            ColorView colorView = (ColorView) p_2.g(view, R.id.color_view);
            if (colorView != null) {
                // The item layout's root must be a FrameLayout, or this cast throws
                // ClassCastException.
                ColorPickerBinding binding = new ColorPickerBinding((FrameLayout) view, checkImageView, colorView);
                return new ColorViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Receives the colors picked in this adapter.
     */
    public interface ColorListener {

        /**
         * Called when specific color picker is clicked and {@code color} is the value which is
         * associated with this color picker.
         *
         * @param color A color which is associated with clicked color picker.
         */
        void onColorSelected(String color);
    }

    /**
     * Single static array containing all configuration properties for this class.
     */
    public static final bc.g_2<Object>[] PROPERTIES;

    static {
        bc.g_2[] properties = new bc.g_2[1];
        // Describes the currentColor property. Entry 0 is passed alongside the delegate in h and
        // in IconPickerFragment.
        l_2 currentColorProperty = new l_2(ColorAdapter.class, "currentColor", "getCurrentColor()Ljava/lang/String;");
        x_2.a.getClass();
        properties[0] = currentColorProperty;
        PROPERTIES = properties;
    }
}
