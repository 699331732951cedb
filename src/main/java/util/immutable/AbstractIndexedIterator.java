/*
 * List iterator over indices 0 to size-1 whose cursor sits between elements; subclasses supply
 * only get(int).
 */
package util.immutable;

import java.util.NoSuchElementException;

import util.ViewUtils;

public abstract class AbstractIndexedIterator<E> extends BaseListIterator<E> {
    public final int size;
    /**
     * Cursor in 0..size: next reads get(position) and then advances, while previous steps back and
     * then reads, so alternating them returns the same element. Example: with size 3 and position
     * 3, hasNext is false and previous returns get(2).
     */
    public int position;

    public AbstractIndexedIterator(int i, int i2) {
        ViewUtils.checkPosition(i2, i);
        this.size = i;
        this.position = i2;
    }

    public abstract E get(int i);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // This is -1 at the start, as ListIterator requires.
        return this.position - 1;
    }
}
