/*
 * Holds a current value in a. The base a(old, new, property) does nothing, so a subclass overrides
 * it to react to changes, and nothing here calls it.
 */
package com.google.android.gms.internal.ads;

/**
 * Kotlin's ObservableProperty as the callers use it: the value in a, and a(old, new, property)
 * called after each change.
 */
public abstract class uf {
    public Object a;

    public uf(Object initialValue) {
        this.a = initialValue;
    }

    public void a(Object oldValue, Object newValue, bc.g_2 property) {
    }
}
