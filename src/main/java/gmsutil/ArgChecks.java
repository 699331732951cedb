/*
 * Null and empty checks that return the checked value, so a call can wrap an argument inline; a
 * failed check throws at once.
 */
package gmsutil;

import android.text.TextUtils;

/**
 * Play services' Preconditions.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static <T> T requireNonNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text null rather than failing.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
