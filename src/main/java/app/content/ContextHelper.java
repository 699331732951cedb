/*
 * Reads colour resources through ContextCompat, which uses the theme-aware call on newer
 * platforms. lock is a public object that other code can synchronize on.
 */
package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX's ContextCompat.
 */
public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }

    public static final class ColorAccess {
        private ColorAccess() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
