/*
 * b(3) gives 2, and zero throws a NullPointerException through throw null.
 */
package v;

/**
 * The ordinal of an enum stored as its number (1 and up).
 */
public final class g_2 {
    private g_2() {
    }

    public static int b(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
