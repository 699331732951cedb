package com.evrotor.bewet.tools;

import ui.util.FragmentBindingObserver;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d_2;

import bc.g_2;

import h2.a_2;

import vb.l_2;

/**
 * Caches one binding for the fragment's view. It is built on the first getValue and kept until
 * something sets binding back to null.
 */
public final class FragmentViewBindingDelegate<T extends a_2> {

    public T binding;
    public final Fragment fragment;
    public final l_2<View, T> viewBinder;

    public FragmentViewBindingDelegate(Fragment fragment, l_2<? super View, ? extends T> viewBinder) {
        this.fragment = fragment;
        this.viewBinder = (l_2<View, T>) (l_2) viewBinder;

        fragment.d0_3.a(new d_2() {
            // The observer is held in a field so that c() passes the exact object that b()
            // registered.
            public final FragmentBindingObserver observer = new FragmentBindingObserver(FragmentViewBindingDelegate.this);

            @Override
            public final void a(LifecycleOwner owner) {
            }

            // start watching the fragment's view lifecycle owner
            @Override
            public final void b(LifecycleOwner owner) {
                FragmentViewBindingDelegate.this.fragment.f0.i(observer);
            }

            // stop watching the fragment's view lifecycle owner
            @Override
            public final void c(LifecycleOwner owner) {
                FragmentViewBindingDelegate.this.fragment.f0.e(observer);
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
        });
    }

    /**
     * Returns the cached binding if there is one. Otherwise the view must still be alive: a view
     * lifecycle state below INITIALIZED (that is, DESTROYED) throws instead of binding a dead
     * view.
     */
    public final T getValue(Fragment thisRef, g_2<?> property) {
        T binding = this.binding;
        if (binding != null) {
            return binding;
        }

        FragmentViewLifecycleOwner viewLifecycleOwner = fragment.K();
        viewLifecycleOwner.d();
        if (viewLifecycleOwner.v.d.compareTo(Lifecycle.State.INITIALIZED) < 0) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }

        View view = thisRef.k0();
        T newValue = viewBinder.i(view);
        // Cached so that later calls return this binding without binding the view again.
        this.binding = newValue;
        return newValue;
    }

}
