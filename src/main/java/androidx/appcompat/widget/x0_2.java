/*
 * Throws a NullPointerException naming the parameter when the enum number is 0. Every other value
 * passes, including a negative one.
 */
package androidx.appcompat.widget;

/**
 * Kotlin's parameter null check for an enum stored as its number (1 and up; 0 is null).
 */
public final class x0_2 {
    private x0_2() {
    }

    public static void e(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
