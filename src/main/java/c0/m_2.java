/*
 * Sets the given channel's description to null, changing that channel object in place.
 */
package c0;

import android.app.NotificationChannel;

/** androidx.core's NotificationChannelCompat: the channel's description (none). */
public final class m_2 {
    public static void b(NotificationChannel channel) {
        channel.setDescription(null);
    }
}
