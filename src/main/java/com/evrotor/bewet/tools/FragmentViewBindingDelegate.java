/*
 * Builds a fragment's view binding on first access and caches it in binding until something clears
 * that field. getValue has the shape of a Kotlin property delegate accessor, with thisRef being
 * the fragment that owns the property. Between the fragment's own create and destroy, an observer
 * holding this delegate watches the fragment's view lifecycle owner LiveData. Because
 * observeForever is used, only the removeObserver call in onDestroy ends that subscription.
 */
package com.evrotor.bewet.tools;

import ui.util.FragmentBindingObserver;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentViewBindingDelegate<T extends ViewBinding> {

    /**
     * Null until the first getValue and null again after being cleared, which makes the next
     * access bind the current view.
     */
    public T binding;
    public final Fragment fragment;
    public final Function1<View, T> viewBinder;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<? super View, ? extends T> viewBinder) {
        this.fragment = fragment;
        this.viewBinder = (Function1<View, T>) (Function1) viewBinder;

        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            public final FragmentBindingObserver observer = new FragmentBindingObserver(FragmentViewBindingDelegate.this);

            // start watching the fragment's view lifecycle owner
            @Override
            public final void onCreate(LifecycleOwner owner) {
                FragmentViewBindingDelegate.this.fragment.getViewLifecycleOwnerLiveData().observeForever(observer);
            }

            // stop watching the fragment's view lifecycle owner
            @Override
            public final void onDestroy(LifecycleOwner owner) {
                FragmentViewBindingDelegate.this.fragment.getViewLifecycleOwnerLiveData().removeObserver(observer);
            }
        });
    }

    public final T getValue(Fragment thisRef, KProperty<?> property) {
        T binding = this.binding;
        if (binding != null) {
            return binding;
        }

        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // DESTROYED is the only lifecycle state below INITIALIZED, so this throws only after the
        // view lifecycle is destroyed.
        if (viewLifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }

        // requireView throws if the fragment has no view at this point.
        View view = thisRef.requireView();
        T newValue = viewBinder.invoke(view);
        this.binding = newValue;
        return newValue;
    }

}
