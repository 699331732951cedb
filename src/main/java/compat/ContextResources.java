/*
 * Neither class can be instantiated. Impl.getDrawable loads the drawable resource, resolved
 * against the context's theme, and an unknown id throws Resources.NotFoundException. lock is a
 * public static object shared by anyone who reads it.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat.getDrawable under the name SwipeDeleteCallback calls.
 */
public final class ContextResources {
    public static final Object lock = new Object();

    private ContextResources() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
