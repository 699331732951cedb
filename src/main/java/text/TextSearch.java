/*
 * Does the same check as StringHelper.contains: true when other appears anywhere in text.
 */
package text;

/**
 * Kotlin's CharSequence.contains(other) for strings.
 */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }
}
