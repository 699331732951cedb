/*
 * Java helpers that build a fragment binding delegate and set a view's modificator text, both
 * passed straight on.
 */
package app.util;

import androidx.fragment.app.Fragment;

import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1<?, ?> viewBinder) {
        return new FragmentViewBindingDelegate(fragment, (Function1) viewBinder);
    }

    public static void setModificatorText(android.widget.TextView view, double amount, boolean flag, int defaults) {
        // All four arguments, the defaults integer included, go unchanged to
        // AmountFormat.setModificatorText, which produces the text.
        app.format.AmountFormat.setModificatorText(view, amount, flag, defaults);
    }
}
