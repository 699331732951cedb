package com.evrotor.bewet.tools;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d_2;

/**
 * Only b() does anything. After it clears the binding, the delegate's next getValue builds a fresh
 * binding for the new view.
 */
public final class DelegateLifecycleObserver implements d_2 {

    public final FragmentViewBindingDelegate delegate;

    public DelegateLifecycleObserver(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(LifecycleOwner owner) {
    }

    // the view is gone, so its binding is dropped
    @Override
    public final void b(LifecycleOwner owner) {
        delegate.binding = null;
    }

    @Override
    public final void c(LifecycleOwner owner) {
    }

    @Override
    public final void e(LifecycleOwner owner) {
    }

    @Override
    public final void f(LifecycleOwner owner) {
    }

    @Override
    public final void g(LifecycleOwner owner) {
    }
}
