package com.evrotor.bewet.tools;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Only onDestroy() does anything. After it clears the binding, the delegate's next getValue builds a fresh
 * binding for the new view.
 */
public final class DelegateLifecycleObserver implements DefaultLifecycleObserver {

    public final FragmentViewBindingDelegate delegate;

    public DelegateLifecycleObserver(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    // the view is gone, so its binding is dropped
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        delegate.binding = null;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
