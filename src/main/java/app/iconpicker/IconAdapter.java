package app.iconpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.uf;
import com.evrotor.bewet.R;
import com.evrotor.bewet.ui.BeverageIconView;

import app.ui.binding.IconFrameBinding;

import e8.p_2;

import icons.BeverageIcons;

import wb.i_2;
import wb.l_2;
import wb.x_2;

/**
 * An {@linkplain RecyclerView.e_2} implementation used in layout's RecyclerView which is responsible
 * for rendering available icons. In addition, it provides a means for managing the current selected
 * color through its dedicated delegate property and by overriding
 * {@linkplain IconAdapter#h(RecyclerView.c0_2, int)} method.
 * <p>
 * Clicked icon are reported to the provided icon listener.
 */
public final class IconAdapter extends RecyclerView.Adapter {

    /**
     * A icon listener object to which click events will be delegated to.
     */
    public final IconListener listener;

    /**
     * Holds the color in which icons are drawn; a change re-binds all items.
     */
    public final uf currentColorDelegate = new uf("#42A5F5") {
        // Every icon is drawn in the current color, so any change calls f() without narrowing it
        // to particular positions. This also happens when the old and new colors are equal.
        @Override
        public final void a(Object oldValue, Object newValue, bc.g_2 property) {
            i_2.e(property, "property");
            String newColor = (String) newValue;
            String oldColor = (String) oldValue;
            IconAdapter.this.notifyDataSetChanged();
        }
    };

    /**
     * Delegates click events to the provided {@code listener} which is done internally from
     * {@linkplain IconClickListener}.
     *
     * @param listener Listener instance which will receive click events.
     */
    public IconAdapter(IconListener listener) {
        super();
        i_2.e(listener, "listener");
        this.listener = listener;
    }

    /**
     * @return Number of available icons.
     */
    @Override
    public int getItemCount() {
        // BeverageIcons.ICONS must hold at least 42 entries, because h indexes it directly by
        // position.
        return 42;
    }

    /**
     * Sets up views required for rendering available icons.
     *
     * @param viewHolder Holder object which is associated with each RecyclerView's item.
     * @param position   Position of a particular item to setup.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconViewHolder holder = (IconViewHolder) viewHolder;
        String icon = BeverageIcons.ICONS[position];
        bc.g_2<Object> property = PROPERTIES[0];
        uf delegate = this.currentColorDelegate;
        delegate.getClass();
        i_2.e(property, "property");
        // The color is read on every bind, so redrawn icons use the delegate's latest value.
        String color = (String) delegate.a;
        i_2.e(icon, "icon");
        i_2.e(color, "color");
        IconFrameBinding binding = holder.binding;
        binding.beverageIcon.setIcon(icon);
        binding.beverageIcon.setColor(color);
        // A new listener per bind replaces the one left from the holder's previous position.
        IconClickListener iconClickListener = new IconClickListener(this, icon);
        holder.itemView.setOnClickListener(iconClickListener);
    }

    /**
     * Inflates a single icon item and wraps it into a view holder.
     *
     * @return Holder object which is responsible for a single RecyclerView item which represents
     * single icon.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        i_2.e(parent, "parent");
        int unsetPosition = IconViewHolder.UNSET_POSITION;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        i_2.d(inflater, "from(parent.context)");
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.iconpicker_icon_item, parent, false);
        int missingId = R.id.beverage_icon_view;
        BeverageIconView beverageIconView = (BeverageIconView) p_2.g(view, R.id.beverage_icon_view);
        if (beverageIconView != null) {
            // The item layout's root must be a FrameLayout, or this cast throws
            // ClassCastException.
            IconFrameBinding binding = new IconFrameBinding((FrameLayout) view, beverageIconView);
            return new IconViewHolder(binding);
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Receives the icons picked in this adapter.
     */
    public interface IconListener {

        /**
         * Called when specific icon picker is clicked and {@code icon} is the value which is
         * associated with this icon picker.
         *
         * @param icon An icon which is associated with clicked icon picker.
         */
        void onIconSelected(String icon);
    }

    /**
     * Single static array containing all configuration properties for this class.
     */
    public static final bc.g_2<Object>[] PROPERTIES;

    static {
        bc.g_2[] properties = new bc.g_2[1];
        // Describes the currentColor property. Entry 0 is passed alongside the delegate in h and
        // in IconPickerFragment.
        l_2 currentColorProperty = new l_2(IconAdapter.class, "currentColor", "getCurrentColor()Ljava/lang/String;");
        x_2.a.getClass();
        properties[0] = currentColorProperty;
        PROPERTIES = properties;
    }
}
