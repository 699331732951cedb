/*
 * Array-backed list: elements holds the items and size says how many leading slots belong to the
 * list, so the backing range is always 0 to size.
 */
package util.immutable;

import java.util.Objects;

import util.ViewUtils;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    public RegularImmutableList(int i, Object[] objArr) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int copyInto(Object[] dst) {
        Object[] self = this.elements;
        int size = this.size;
        // Copies only the first size slots into dst from index 0; dst must have room for them or
        // arraycopy throws.
        System.arraycopy(self, 0, dst, 0, size);
        return 0 + size;
    }

    @Override
    public final E get(int i) {
        ViewUtils.checkElement(i, this.size);
        Object e = this.elements[i];
        // A null slot throws here instead of being returned.
        Objects.requireNonNull(e);
        return (E) e;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int backingEnd() {
        return this.size;
    }

    @Override
    public final int backingStart() {
        return 0;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
