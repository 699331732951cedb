/*
 * h is a binary search over the sorted first size entries of a long array, and LongSparseArray
 * uses it to look up and insert keys. m wraps Kotlin's lazy, choosing the thread-safety mode by a
 * 1-based index.
 */
package com.google.android.gms.internal.ads;

/**
 * Sorted-array helpers.
 */
public final class l_2 {
    private l_2() {
    }

    /** Binary search over the first size keys: the index, or ~insertion point when absent. */
    public static int h(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps mid non-negative even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            long midVal = keys[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // An empty prefix or a key below every entry gives ~0, that is -1, meaning insert at slot
        // 0.
        return ~lo;
    }

    /** Kotlin's lazy(mode, initializer); mode 1 synchronized, 2 publication, 3 none (as viewModels). */
    public static <T> lazy.SharedLazy<T> m(int mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        // A mode of 0, or anything above the number of modes, throws
        // ArrayIndexOutOfBoundsException.
        return new lazy.SharedLazy<>(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.values()[mode - 1], initializer));
    }
}
