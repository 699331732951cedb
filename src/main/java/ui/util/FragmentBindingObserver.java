package ui.util;

import androidx.lifecycle.o_2;
import androidx.lifecycle.w_2;

import com.evrotor.bewet.tools.FragmentViewBindingDelegate;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;

/**
 * Registers the delegate's lifecycle observer on every non-null view lifecycle owner it receives.
 */
public final class FragmentBindingObserver implements w_2 {

    public final FragmentViewBindingDelegate delegate;

    public FragmentBindingObserver(FragmentViewBindingDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * A value that is not an o_2 throws ClassCastException, and null is ignored. Every non-null
     * value registers a new observer built around the same delegate.
     */
    @Override
    public void b(Object value) {
        o_2 owner = (o_2) value;
        if (owner != null) {
            owner.y().a(
                    new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(this.delegate)
            );
        }

    }
}
