/*
 * withAlpha replaces the alpha byte of an ARGB colour and keeps its red, green and blue; an alpha
 * outside 0 to 255 throws.
 */
package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Colour helpers.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** The color with its alpha set to the given 0-255 value. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
