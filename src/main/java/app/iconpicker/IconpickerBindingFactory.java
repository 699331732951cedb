/*
 * Builds an IconpickerFragmentBinding from the fragment's root view by looking up its child views
 * by ID. The single shared INSTANCE is handed to the view-binding delegate, which calls i with the
 * root view. Lookups run in a fixed order, and missingId always holds the ID currently being
 * sought, so the first view not found is the one named in the thrown exception.
 */
package app.iconpicker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotor.bewet.R;

import databinding.IconpickerFragmentBinding;

import e8.p_2;

import vb.l_2;

import wb.h_2;
import wb.i_2;

/**
 * A function reference which binds {@linkplain IconpickerFragmentBinding} to a view when it is
 * invoked.
 */
public final class IconpickerBindingFactory extends h_2 implements l_2 {
    /**
     * Single instance of this class.
     */
    public static final IconpickerBindingFactory INSTANCE = new IconpickerBindingFactory();

    public IconpickerBindingFactory() {
        super(1, IconpickerFragmentBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/example/bewet/databinding/IconpickerFragmentBinding;", 0);
    }

    /**
     * Returns the {@linkplain IconpickerFragmentBinding} bound to the given view.
     *
     * @param argument Root view of the fragment's layout.
     * @return Bound {@linkplain IconpickerFragmentBinding} instance.
     */
    @Override
    public Object i(Object argument) {
        // A non-View argument fails here with a ClassCastException before any lookup.
        View p0 = (View) argument;
        i_2.e(p0, "p0");
        // missingId is reassigned just before each lookup; the order of these assignments must
        // match the order of the lookups.
        int missingId = R.id.bottomsheet_container_layout;
        LinearLayout linearLayout = (LinearLayout) p_2.g(p0, R.id.bottomsheet_container_layout);
        if (linearLayout != null) {
            missingId = R.id.bottomsheet_fader_layout;
            FrameLayout frameLayout = (FrameLayout) p_2.g(p0, R.id.bottomsheet_fader_layout);
            if (frameLayout != null) {
                missingId = R.id.colors_recycler_view;
                RecyclerView recyclerView = (RecyclerView) p_2.g(p0, R.id.colors_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.icons_recycler_view;
                    RecyclerView recyclerView2 = (RecyclerView) p_2.g(p0, R.id.icons_recycler_view);
                    if (recyclerView2 != null) {
                        RelativeLayout rootLayout = (RelativeLayout) p0;
                        // The colors list is passed before the icons list, and the fader frame
                        // first.
                        return new IconpickerFragmentBinding(frameLayout, recyclerView, recyclerView2);
                    }
                }
            }
        }
        // For example, if the container is found but the fader layout is not, missingId still
        // equals bottomsheet_fader_layout, so that view's resource name is reported.
        String resourceName = p0.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
