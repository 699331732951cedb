/*
 * Resolver.getColor returns the colour resource as an ARGB int, resolved against the context's
 * theme. An unknown id throws Resources.NotFoundException.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat.getColor under the name the statistics page calls.
 */
public final class ContextColors {
    private ContextColors() {
    }

    public static final class Resolver {
        private Resolver() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
