/*
 * d turns on badges for a channel. b builds a waveform vibration, where a repeat index of -1 plays
 * the pattern once without looping.
 */
package c0;

import android.app.NotificationChannel;
import android.os.VibrationEffect;

/** androidx.core's API 26 helpers: the channel's badge and a one-shot vibration waveform. */
public final class o_2 {
    public static void d(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static VibrationEffect b(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, -1);
    }
}
