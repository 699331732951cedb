/*
 * Empty input comes back as is; otherwise only the first character changes: milk gives Milk.
 */
package format;

/**
 * Kotlin's String.capitalize(): the first letter in title case.
 */
public final class TextCase {
    private TextCase() {
    }

    public static String capitalize(String text) {
        return text.isEmpty() ? text : Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }
}
