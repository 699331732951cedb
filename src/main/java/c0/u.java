/*
 * Creates a platform NotificationChannel from an id, a name and an importance level; the
 * constructor needs API 26 or later.
 */
package c0;

import android.app.NotificationChannel;

/** androidx.core's NotificationChannelCompat.Api26Impl.createNotificationChannel. */
public final class u {
    public static NotificationChannel b(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
