/*
 * Sets the given channel's vibration pattern to null, changing the channel object in place.
 */
package c0;

import android.app.NotificationChannel;

/** androidx.core's NotificationChannelCompat: the channel's vibration pattern (none). */
public final class s_2 {
    public static void c(NotificationChannel channel) {
        channel.setVibrationPattern(null);
    }
}
