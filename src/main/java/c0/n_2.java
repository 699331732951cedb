/*
 * Sets the given channel's group to null, changing the object in place.
 */
package c0;

import android.app.NotificationChannel;

/** androidx.core's NotificationChannelCompat: the channel's group (none). */
public final class n_2 {
    public static void b(NotificationChannel channel) {
        channel.setGroup(null);
    }
}
