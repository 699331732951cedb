/*
 * A factory for the fragment view-binding delegate, plus a helper that writes a formatted volume
 * into a TextView.
 */
package extensions;

import androidx.fragment.app.Fragment;

import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1<?, ?> viewBinder) {
        // A new delegate on every call; the raw Function1 cast only drops the wildcard types for
        // the constructor.
        return new FragmentViewBindingDelegate(fragment, (Function1) viewBinder);
    }

    // A volume in ml with its unit (VolumeFormatter); defaults is Kotlin's mask of defaulted arguments
    public static void setVolumeText(android.widget.TextView textView, double millilitres, boolean withUnit, int defaults) {
        textView.setText(app.utils.VolumeFormatter.formatVolumeWithUnit(textView.getContext(), millilitres, withUnit));
    }
}
