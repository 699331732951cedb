// Stand-in for Play Billing's internal ImmutableList (not served).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class e_2 extends AbstractList<Object> {
    private final List<Object> items;

    private e_2(List<?> items) {
        // Null items are kept here, while a Guava-style ImmutableList.copyOf throws on them.
        this.items = new ArrayList<>(items);
    }

    /** copyOf */
    public static e_2 t(List<?> items) {
        return new e_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
