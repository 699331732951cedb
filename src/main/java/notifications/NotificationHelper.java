/*
 * Looks up the NotificationManager once in the constructor and keeps it in a final field for later
 * calls.
 */
package notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Holds the platform notification manager.
 */
public final class NotificationHelper {
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
