/*
 * Maps long keys to values using two parallel arrays, with the keys sorted ascending over the
 * first count slots so that get and put can find a slot by binary search. put either replaces the
 * value at an existing key or shifts the tail right by one to insert a new key, doubling both
 * arrays when they are full.
 */
package collection;

/**
 * Long keys mapped to values, keys kept sorted: the shape of androidx.collection.LongSparseArray
 * that IntakeDaoImpl reads (keys, count, garbage, gc).
 */
public final class LongSparseArray<E> {
    public long[] keys;
    public Object[] values;
    public int count;
    public boolean garbage;

    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray(int initialCapacity) {
        // Capacity is kept at 1 or more so that the count * 2 growth in put can never stay at
        // zero; a requested capacity of 0 becomes 1, and the first growth makes it 2.
        keys = new long[Math.max(initialCapacity, 1)];
        values = new Object[keys.length];
    }

    public int size() {
        return count;
    }

    public long keyAt(int index) {
        return keys[index];
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        return (E) values[index];
    }

    @SuppressWarnings("unchecked")
    public E get(long key, E valueIfKeyNotFound) {
        int i = com.google.android.gms.internal.ads.l_2.h(keys, count, key);
        return i >= 0 ? (E) values[i] : valueIfKeyNotFound;
    }

    public void put(long key, E value) {
        int i = com.google.android.gms.internal.ads.l_2.h(keys, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // ~i recovers the insertion point. For example, with keys {3, 8}, searching for 5 returns
        // ~1, so slot 1 is used and 8 moves to slot 2.
        i = ~i;
        if (count == keys.length) {
            long[] newKeys = new long[count * 2];
            Object[] newValues = new Object[count * 2];
            System.arraycopy(keys, 0, newKeys, 0, count);
            System.arraycopy(values, 0, newValues, 0, count);
            keys = newKeys;
            values = newValues;
        }
        // Shifting the tail from i onward keeps the keys sorted; when i equals count, nothing
        // moves.
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    /** Nothing is ever removed, so there is nothing to compact. */
    public void gc() {
        garbage = false;
    }
}
