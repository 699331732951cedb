package ui.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.evrotor.bewet.tools.FragmentViewBindingDelegate;
import com.evrotor.bewet.tools.DelegateLifecycleObserver;

/**
 * Registers the delegate's lifecycle observer on every non-null view lifecycle owner it receives.
 */
public final class FragmentBindingObserver implements Observer<Object> {

    public final FragmentViewBindingDelegate delegate;

    public FragmentBindingObserver(FragmentViewBindingDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * A value that is not a LifecycleOwner throws ClassCastException, and null is ignored. Every non-null
     * value registers a new observer built around the same delegate.
     */
    @Override
    public void onChanged(Object value) {
        LifecycleOwner owner = (LifecycleOwner) value;
        if (owner != null) {
            owner.getLifecycle().addObserver(
                    new DelegateLifecycleObserver(this.delegate)
            );
        }

    }
}
