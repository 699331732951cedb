/*
 * Forwards two case-sensitive Kotlin string searches to StringsKt.
 */
package dc;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt.
 */
public final class j_2 {
    private j_2() {
    }

    /** contains */
    public static boolean n(CharSequence text, CharSequence other) {
        // ignoreCase is false, so contains("Water", "water") is false.
        return StringsKt.contains(text, other, false);
    }

    /** lastIndexOf(string) with the default start and case */
    public static int s(CharSequence text, String string, int defaults) {
        // Searches backward from getLastIndex(text) and returns -1 when string is absent.
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
