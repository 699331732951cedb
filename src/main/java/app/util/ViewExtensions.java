/*
 * Java helpers for a fragment's binding delegate and for showing a weight in grams as text.
 */
package app.util;

import androidx.fragment.app.Fragment;

import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import kotlin.jvm.functions.Function1;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1<?, ?> viewBinder) {
        // The raw cast lets any one-argument binder through, so its argument and result types are
        // not checked here.
        return new FragmentViewBindingDelegate(fragment, (Function1) viewBinder);
    }

    // A weight in grams in the user's units.
    public static void setAmountText(android.widget.TextView view, double grams) {
        view.setText(app.utils.WeightFormatter.formatWeightWithUnit(view.getContext(), grams));
    }
}
