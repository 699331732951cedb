/*
 * Maps a stored enum number to its zero-based position: 1 gives 0.
 */
package enums;

/**
 * Enums stored as their number (1 and up).
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int hashCode(int value) {
        return value - 1;
    }
}
