/*
 * A mutable description of a notification. Callers set the public fields and the flags on r, then
 * a() copies everything into a NotificationCompat.Builder for the stored channel and builds the
 * result. r only holds the icon, defaults, lights, vibration, sound and flags for a() to read. a()
 * returns a new Notification, never r itself, and adds the actions in b in list order.
 */
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * androidx.core's NotificationCompat.Builder under its short names: the caller fills the fields,
 * a() builds through the real builder.
 */
public final class y_2 {
    public final Context a;
    public final ArrayList<w_2> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public Bitmap h;
    public int i;
    public String m;
    public int o;
    public final Notification r = new Notification();
    private final String channelId;

    public y_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
        // r.when is set here but a() never passes it to the builder, so the built notification
        // carries the builder's own timestamp.
        r.when = System.currentTimeMillis();
        r.audioStreamType = -1;
    }

    /** setAutoCancel(true). */
    public final void d() {
        // a() reads this bit back and passes it to setAutoCancel, so the flag on r is the only
        // record of auto-cancel.
        r.flags |= Notification.FLAG_AUTO_CANCEL;
    }

    /** limitCharSequenceLength. */
    public static CharSequence c(CharSequence text) {
        // Truncates long text, for example a 6000-character text keeps characters 0 to 5119. Null
        // and shorter texts are returned unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final Notification a() {
        // Each value is read at build time, so later changes to the fields affect only
        // notifications built afterwards.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(a, channelId)
                .setSmallIcon(r.icon)
                .setDefaults(r.defaults)
                .setCategory(m)
                .setLargeIcon(h)
                .setColor(o)
                .setPriority(i)
                .setAutoCancel((r.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setLights(r.ledARGB, r.ledOnMS, r.ledOffMS)
                .setVibrate(r.vibrate)
                .setSound(r.sound)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g);
        // Each action passes on only its icon, title and intent.
        for (w_2 action : b) {
            builder.addAction(action.icon, action.title, action.actionIntent);
        }
        return builder.build();
    }
}
