/*
 * Performs bounds checks that return the checked index or throw IndexOutOfBoundsException with the
 * bounds in the message.
 */
package util;

/**
 * Index checks for the immutable lists.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** An element index: 0 <= index < size. */
    public static int checkElement(int index, int size) {
        // With size 3, index 3 fails here but passes checkPosition, which also allows the slot
        // after the last element.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** A position between elements: 0 <= index <= size. */
    public static int checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** A range: 0 <= start <= end <= size. */
    public static void checkRange(int start, int end, int size) {
        // An empty range such as [2, 2) passes, while [2, 1) fails because end lies before start.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") not in [0, " + size + "]");
        }
    }
}
