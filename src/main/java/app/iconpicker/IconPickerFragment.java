package app.iconpicker;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.uf;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import databinding.IconpickerFragmentBinding;

import app.clicks.DialogClickListener;
import app.clicks.NavigableFragment;

import delegates.ViewBindingDelegates;

import wb.i_2;
import wb.q_2;
import wb.x_2;

/**
 * A {@linkplain NavigableFragment} implementation used as UI for picking color-icon combinations.
 * <p>
 * One RecyclerView, managed by {@linkplain ColorAdapter}, lists the available colors; the second
 * one, managed by {@linkplain IconAdapter}, lists the available icons in the selected color. Both
 * adapters report clicks to this fragment.
 * <p>
 * When an icon is picked and a {@code "request_key"} argument was passed, the current color and
 * the picked icon are set as fragment result under that key.
 */
public final class IconPickerFragment extends NavigableFragment implements IconAdapter.IconListener, ColorAdapter.ColorListener {
    /**
     * View binding delegate which is associated with layout of this Fragment.
     */
    public final FragmentViewBindingDelegate bindingDelegate =
            ViewBindingDelegates.viewBinding(this, IconpickerBindingFactory.INSTANCE);

    /**
     * Returns the binding of this fragment's layout.
     *
     * @return {@linkplain IconpickerFragmentBinding} object.
     */
    public IconpickerFragmentBinding getBinding() {
        // The delegate is given PROPERTIES[0] as the property describing this getter.
        return (IconpickerFragmentBinding) bindingDelegate.getValue(this, PROPERTIES[0]);
    }

    /**
     * RecyclerView adapter instance that handles colors.
     */
    public final ColorAdapter colorAdapter = new ColorAdapter(this);

    /**
     * RecyclerView adapter instance that handles icons.
     */
    public final IconAdapter iconAdapter = new IconAdapter(this);

    /**
     * Reports the current color together with the picked {@code icon} as fragment result, when a
     * request key was passed, and closes the picker.
     */
    @Override
    public void onIconSelected(String icon) {
        BaseBundle arguments = this.getArguments();
        String requestKey = arguments != null ? arguments.getString("request_key") : null;
        // Without a "request_key" argument the picker only closes, and no result is set.
        if (requestKey != null) {
            Bundle result = new Bundle();
            // The color is read from the icon adapter's delegate. Both delegates start at the same
            // value and are always set together in T and onColorSelected.
            bc.g_2<Object> property = IconAdapter.PROPERTIES[0];
            uf delegate = iconAdapter.currentColorDelegate;
            delegate.getClass();
            i_2.e(property, "property");
            result.putString("color", (String) delegate.a);
            result.putString("icon", icon);
            getParentFragmentManager().setFragmentResult(requestKey, result);
        }
        // The picker closes after every icon click, whether or not a result was set.
        popBackStack();
    }

    /**
     * Applies the picked {@code color} to both lists.
     */
    @Override
    public void onColorSelected(String color) {
        bc.g_2<Object> colorProperty = ColorAdapter.PROPERTIES[0];
        uf colorDelegate = colorAdapter.currentColorDelegate;
        colorDelegate.getClass();
        i_2.e(colorProperty, "property");
        // The field is assigned before the callback runs, so any bind caused by the callback
        // already reads the new color.
        Object oldColor = colorDelegate.a;
        colorDelegate.a = color;
        colorDelegate.a(oldColor, color, colorProperty);
        // The icon adapter gets the same color so its icons are drawn in it.
        bc.g_2<Object> iconProperty = IconAdapter.PROPERTIES[0];
        uf iconDelegate = iconAdapter.currentColorDelegate;
        iconDelegate.getClass();
        i_2.e(iconProperty, "property");
        Object oldIconColor = iconDelegate.a;
        iconDelegate.a = color;
        iconDelegate.a(oldIconColor, color, iconProperty);
    }

    /**
     * The layout passed here must be the one IconpickerBindingFactory can bind.
     */
    public IconPickerFragment() {
        super(R.layout.iconpicker_fragment);
    }

    /**
     * Applies an initial color from the "color" argument to both adapters, using the same order as
     * onColorSelected. Without the argument, both keep their default value.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            String color = arguments.getString("color");
            if (color != null) {
                bc.g_2<Object> colorProperty = ColorAdapter.PROPERTIES[0];
                uf colorDelegate = colorAdapter.currentColorDelegate;
                colorDelegate.getClass();
                i_2.e(colorProperty, "property");
                Object oldColor = colorDelegate.a;
                colorDelegate.a = color;
                colorDelegate.a(oldColor, color, colorProperty);
                bc.g_2<Object> iconProperty = IconAdapter.PROPERTIES[0];
                uf iconDelegate = iconAdapter.currentColorDelegate;
                iconDelegate.getClass();
                i_2.e(iconProperty, "property");
                Object oldIconColor = iconDelegate.a;
                iconDelegate.a = color;
                iconDelegate.a(oldIconColor, color, iconProperty);
            }
        }
    }

    @Override
    public void e0(View view) {
        i_2.e(view, "view");
        getBinding().frame.setOnClickListener(new DialogClickListener(5, this));
        GridLayoutManager colorLayoutManager = new GridLayoutManager(requireContext(), 1, 0, false);
        // Both adapters have constant item counts (54 colors, 42 icons).
        getBinding().firstList.setHasFixedSize(true);
        getBinding().firstList.setLayoutManager(colorLayoutManager);
        getBinding().firstList.setAdapter(colorAdapter);
        getBinding().secondList.setHasFixedSize(true);
        RecyclerView iconsList = getBinding().secondList;
        iconsList.setLayoutManager(new GridLayoutManager(requireContext(), 5, 0, false));
        getBinding().secondList.setAdapter(iconAdapter);
        // Finds the position of the current color, with the same 54-entry search ColorAdapter
        // uses. It ends at -1 if the color is not listed.
        colorAdapter.getClass();
        String[] colors = h_2.H;
        int i = 0;
        while (true) {
            if (i >= 54) {
                i = -1;
                break;
            }
            String color = colors[i];
            bc.g_2<Object> property = ColorAdapter.PROPERTIES[0];
            uf delegate = colorAdapter.currentColorDelegate;
            delegate.getClass();
            i_2.e(property, "property");
            if (i_2.a(color, (String) delegate.a)) {
                break;
            }
            i++;
        }

        // Index 0 (the first item) and -1 (color not in the table) are not passed on. For example,
        // index 12 is passed as 12.
        if (i > 0) {
            colorLayoutManager.scrollToPosition(i);
        }
    }

    /**
     * Static array containing configuration property for the field of the type of
     * {@linkplain IconpickerFragmentBinding}.
     */
    public static final bc.g_2<Object>[] PROPERTIES;
    public static final Companion COMPANION;

    static {
        bc.g_2[] properties = new bc.g_2[1];
        // Describes getBinding for the binding delegate, which reads it as PROPERTIES[0].
        q_2 bindingProperty = new q_2(IconPickerFragment.class, "getBinding()Lcom/example/bewet/databinding/IconpickerFragmentBinding;");
        x_2.a.getClass();
        properties[0] = bindingProperty;
        PROPERTIES = properties;
        COMPANION = new Companion();
    }

    /**
     * Companion object of this fragment.
     */
    public static final class Companion {
    }
}
