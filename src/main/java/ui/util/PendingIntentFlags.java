/*
 * Adds FLAG_IMMUTABLE from API 23 on and keeps the other bits, so FLAG_UPDATE_CURRENT becomes
 * FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE; older versions get flags back unchanged.
 */
package ui.util;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent flags with FLAG_IMMUTABLE added where the platform has it (API 23+).
 */
public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    public static int immutable(int flags) {
        return Build.VERSION.SDK_INT >= 23 ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }

    public static int compat(int flags) {
        return immutable(flags);
    }
}
