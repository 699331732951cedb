/*
 * Starts a StringBuilder with the given text. A null text throws NullPointerException.
 */
package androidx.appcompat.widget;

/**
 * String helpers.
 */
public final class l1_2 {
    private l1_2() {
    }

    /** A StringBuilder that starts with text. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
