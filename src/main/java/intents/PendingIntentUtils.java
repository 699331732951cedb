/*
 * flags passes its argument to PendingIntentFlags.immutable and returns that call's result.
 */
package intents;

import ui.util.PendingIntentFlags;

/**
 * PendingIntent flags with FLAG_IMMUTABLE added where the platform has it.
 */
public final class PendingIntentUtils {
    private PendingIntentUtils() {
    }

    public static int flags(int flags) {
        return PendingIntentFlags.immutable(flags);
    }
}
