/*
 * viewBinding and create are interchangeable. Both build a new FragmentViewBindingDelegate from
 * the fragment and viewBinder and cast away the wildcard types. Neither caches, so every call
 * returns a new delegate.
 */
package delegates;

import androidx.fragment.app.Fragment;

import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import kotlin.jvm.functions.Function1;

public final class ViewBindingDelegates {
    private ViewBindingDelegates() {
    }

    public static FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1<?, ?> viewBinder) {
        return new FragmentViewBindingDelegate(fragment, (Function1) viewBinder);
    }

    public static FragmentViewBindingDelegate create(Fragment fragment, Function1<?, ?> viewBinder) {
        return new FragmentViewBindingDelegate(fragment, (Function1) viewBinder);
    }
}
