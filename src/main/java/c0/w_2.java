/*
 * An immutable record of one notification action: an icon resource id, a title and the
 * PendingIntent to fire. y_2 keeps these in its list and passes each one to the builder.
 */
package c0;

import android.app.PendingIntent;

/**
 * androidx.core's NotificationCompat.Action: an icon, a title and the intent it sends.
 */
public final class w_2 {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;

    public w_2(int icon, CharSequence title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
