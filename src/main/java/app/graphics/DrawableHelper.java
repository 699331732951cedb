/*
 * Tints a drawable through DrawableCompat, which picks the right call for the running platform.
 * The tint is an ARGB colour int.
 */
package app.graphics;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * AndroidX's DrawableCompat.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static final class TintAccess {
        private TintAccess() {
        }

        public static void setTint(Drawable drawable, int tint) {
            DrawableCompat.setTint(drawable, tint);
        }
    }
}
