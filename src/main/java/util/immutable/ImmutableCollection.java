/*
 * Serves as an AbstractCollection base: backingArray returns null unless overridden, and
 * backingStart and backingEnd throw unless overridden, so callers should check backingArray first.
 */
package util.immutable;

import java.util.AbstractCollection;

/**
 * A collection whose elements never change; an array-backed one names its backing range.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {

    public abstract int copyInto(Object[] dst);

    public Object[] backingArray() {
        return null;
    }

    public int backingStart() {
        throw new UnsupportedOperationException();
    }

    public int backingEnd() {
        throw new UnsupportedOperationException();
    }
}
