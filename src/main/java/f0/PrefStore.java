/*
 * Resolves a color resource for a theme through ResourcesCompat, which uses the themed lookup
 * where the platform supports it.
 */
package f0;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * androidx.core's ResourcesCompat under the name PieChartView calls.
 */
public final class PrefStore {
    /**
     * Each thread gets its own TypedValue slot, which stays null until that thread sets one.
     */
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();

    private PrefStore() {
    }

    public static final class ColorResolver {
        private ColorResolver() {
        }

        public static int getColor(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }
}
