/*
 * Wraps the system NotificationManager, which the constructor fetches into b. a_2 pairs a package
 * name with a Notification. c_2 owns a Handler on the main looper: each message it receives must
 * carry an a_2, and the handler posts that notification through NotificationManagerCompat under
 * notification id 1. f is a static lock object and g a static slot for one c_2.
 */
package c0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

/**
 * androidx.core's NotificationManagerCompat: b is the platform manager; f, g, a_2 and c_2 are its
 * side-channel lock, queue, task and handler, which hand the task to the real compat manager.
 */
public final class i0_2 {
    public static final Object f = new Object();
    public static c_2 g;

    public final NotificationManager b;

    public i0_2(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static final class a_2 {
        public final String packageName;
        public final Notification notif;

        public a_2(String packageName, Notification notif) {
            this.packageName = packageName;
            this.notif = notif;
        }
    }

    public static final class c_2 {
        public final Handler s;

        public c_2(Context context) {
            // The callback runs on the main thread. message.obj must be an a_2 or the cast throws,
            // and returning true marks the message as handled.
            s = new Handler(Looper.getMainLooper(), message -> {
                NotificationManagerCompat.from(context).notify(1, ((a_2) message.obj).notif);
                return true;
            });
        }
    }
}
