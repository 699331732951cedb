/*
 * Nested static holder for ResourcesCompat.getColor, which resolves a colour resource against the
 * given theme on every API level.
 */
package resources;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat's colour lookup.
 */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static final class ColorApi {
        private ColorApi() {
        }

        public static int getColor(Resources resources, int id, Resources.Theme theme) {
            // theme may be null, and then the colour resolves without theme attributes.
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }
}
