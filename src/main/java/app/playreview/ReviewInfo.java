/*
 * Immutable pair set once in the constructor: the PendingIntent to launch and a noOp flag. Neither
 * is validated, so a null intent is stored as given.
 */
package app.playreview;

import android.app.PendingIntent;

/**
 * What a successful review request hands back: the intent of Play's review dialog, or a no-op.
 */
public final class ReviewInfo {
    private final PendingIntent pendingIntent;
    private final boolean noOp;

    public ReviewInfo(PendingIntent pendingIntent, boolean noOp) {
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }

    public final PendingIntent pendingIntent() {
        return pendingIntent;
    }

    public final boolean isNoOp() {
        return noOp;
    }
}
