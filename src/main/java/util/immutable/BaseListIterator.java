/*
 * Serves as a ListIterator base whose add, remove and set are final and always throw
 * UnsupportedOperationException, so subclasses write only the reading and moving methods.
 */
package util.immutable;

import java.util.ListIterator;

/**
 * A list iterator that can't change its list.
 */
public abstract class BaseListIterator<E> implements ListIterator<E> {

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
