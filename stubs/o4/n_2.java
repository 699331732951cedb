// Stand-in for Play services' Preconditions (not served).
package o4;

public final class n_2 {
    private n_2() {
    }

    /** checkArgument */
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkState */
    public static void l(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
