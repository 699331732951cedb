/*
 * Joins a string and an int the way Java's + operator does.
 */
package app.text;

/**
 * Kotlin's string concatenation.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(String prefix, int value) {
        // A null prefix gives the text null followed by the number, for example null5.
        return prefix + value;
    }
}
