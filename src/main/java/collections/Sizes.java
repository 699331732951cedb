/*
 * Returns a Collection's actual size, and 10 for any other Iterable, whose length cannot be known
 * without iterating.
 */
package collections;

import java.util.Collection;

/**
 * Collection size helpers.
 */
public final class Sizes {
    private Sizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
