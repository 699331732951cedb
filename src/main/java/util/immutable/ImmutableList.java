/*
 * Read-only random-access List built on index access: every query, iterator, equality check and
 * hash goes through size() and get(int), and the mutators throw UnsupportedOperationException.
 * Sublists are views: SubList stores an offset and a length into its enclosing list and maps each
 * index back to it. backingStart and backingEnd give a list's range within the shared backing
 * array. Empty results share RegularImmutableList.EMPTY and EMPTY_ITERATOR.
 */
package util.immutable;

import com.google.android.gms.internal.ads.h_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import util.ViewUtils;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    /**
     * Shared by every listIterator call on an empty list; with size 0 it never returns an element.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    /**
     * An inner class, so each view keeps its parent list and reads through it without copying.
     */
    public final class SubList extends ImmutableList<E> {
        public final transient int length;
        public final transient int offset;

        public SubList(int i, int i2) {
            this.offset = i;
            this.length = i2;
        }

        @Override
        public final E get(int index) {
            ViewUtils.checkElement(index, this.length);
            // The index is checked against the view length and then shifted; offset 2 maps view
            // index 0 to parent index 2.
            return ImmutableList.this.get(index + this.offset);
        }

        @Override
        public final Object[] backingArray() {
            return ImmutableList.this.backingArray();
        }

        @Override
        public final Iterator iterator() {
            return listIterator(0);
        }

        @Override
        public final int backingEnd() {
            // Adds the parent's own start, so views of views still point into the right slice of
            // the array.
            return ImmutableList.this.backingStart() + this.offset + this.length;
        }

        @Override
        public final int backingStart() {
            return ImmutableList.this.backingStart() + this.offset;
        }

        @Override
        public final ListIterator listIterator() {
            return listIterator(0);
        }

        @Override
        public final ImmutableList<E> subList(int i, int i2) {
            ViewUtils.checkRange(i, i2, this.length);
            int i3 = this.offset;
            // Builds the new view on the parent instead of nesting: a view at offset 2 asked for
            // subList(1, 3) becomes parent.subList(3, 5).
            return ImmutableList.this.subList(i + i3, i2 + i3);
        }

        @Override
        public final int size() {
            return this.length;
        }
    }

    public static final class ImmutableListIterator<E> extends AbstractIndexedIterator<E> {
        public final ImmutableList<E> list;

        public ImmutableListIterator(ImmutableList<E> immutableList, int i) {
            super(immutableList.size(), i);
            this.list = immutableList;
        }

        @Override
        public final E get(int i) {
            return this.list.get(i);
        }
    }

    public static RegularImmutableList of(String str) {
        Object[] elements = new Object[]{str};
        // Elements may not be null; the check reports the failing index in its message.
        for (int i = 0; i < 1; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new RegularImmutableList(1, elements);
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            // Random-access lists are compared index by index. Others are walked with two
            // iterators, and leftover elements in the other list make them unequal.
            if (list instanceof RandomAccess) {
                for (int i = 0; i < size; i++) {
                    if (!h_2.g(get(i), list.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            Iterator it = iterator();
            Iterator it2 = list.iterator();
            while (it.hasNext()) {
                if (!it2.hasNext() || !h_2.g(it.next(), it2.next())) {
                    return false;
                }
            }
            return !it2.hasNext();
        }
        return false;
    }

    @Override
    public int copyInto(Object[] objArr) {
        // Writes from dst index 0 and returns the index after the last written element, which is
        // size.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[0 + i] = get(i);
        }
        return 0 + size;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The double complement leaves the value unchanged, so this is the List hash, 31*h
            // plus the element hash starting from 1; e.g. [a] gives 31 + a.hashCode().
            i = ~(~(i * 31 + get(i2).hashCode()));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null returns -1 at once without scanning, as of and RegularImmutableList.get reject null
        // elements.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int index = size() - 1; index >= 0; index--) {
            if (obj.equals(get(index))) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        ViewUtils.checkPosition(i, size());
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator((ImmutableList) this, i);
    }

    @Override
    public ImmutableList<E> subList(int i, int i2) {
        ViewUtils.checkRange(i, i2, size());
        // A full range returns this list, an empty range returns the shared EMPTY, and anything
        // else returns a SubList view; e.g. size 5 and subList(1, 4) give offset 1, length 3.
        if (i2 - i == size()) {
            return this;
        }
        switch (i2 - i) {
            case 0:
                return RegularImmutableList.EMPTY;
            default:
                return new SubList(i, i2 - i);
        }
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }
}
