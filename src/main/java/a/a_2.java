/*
 * Throws an IllegalArgumentException with no message when the expression is false. A true
 * expression returns quietly.
 */
package a;

/**
 * Preconditions helper.
 */
public final class a_2 {
    private a_2() {
    }

    /** Preconditions.checkArgument */
    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
