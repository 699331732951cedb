/*
 * Schedules a one-time RemindersConfigWorker run on each broadcast, then asks every placed
 * instance of three home-screen widget providers to redraw. The incoming intent is never
 * inspected, so any broadcast routed to this receiver takes the same path.
 */
package com.evrotor.bewet.receivers;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.BewetApp;
import com.evrotor.bewet.widgets.CircleWidgetProvider;
import com.evrotor.bewet.widgets.Simple2WidgetProvider;
import com.evrotor.bewet.widgets.SimpleWidgetProvider;
import com.evrotor.bewet.workers.RemindersConfigWorker;

import java.util.Collections;
import java.util.List;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import lb.d_2;

public final class DeviceBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final WorkManager workManager = k2_2.b(WorkManager.class).getValue();

        final WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RemindersConfigWorker.class);
        builder.addTag("RemindersConfigWorker");
        final OneTimeWorkRequest request = (OneTimeWorkRequest) builder.build();

        // Each call enqueues a new request and does not replace one already queued; the tag set
        // above lets other code find or cancel these requests by name.
        workManager.enqueue(Collections.singletonList(request));

        d_2 lazy = k2_2.b(BewetApp.class);
        List<Class> widgetClasses = (List<Class>) o90.u(new Class[]{SimpleWidgetProvider.class, Simple2WidgetProvider.class,
                CircleWidgetProvider.class});

        // send broadcast to refresh Widgets
        for (Class widgetClass : widgetClasses) {
            // Ids of all currently placed instances of this provider; an empty array still gets a
            // broadcast below.
            int[] ids = AppWidgetManager.getInstance(((BewetApp) lazy.getValue())).
                    getAppWidgetIds(new ComponentName(((BewetApp) lazy.getValue()), widgetClass));

            BewetApp bewetApp = (BewetApp) lazy.getValue();
            // Explicit intent to the provider class, carrying the standard widget update action
            // with the ids under the "appWidgetIds" extra.
            Intent intent3 = new Intent((BewetApp) lazy.getValue(), widgetClass);
            intent3.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intent3.putExtra("appWidgetIds", ids);
            bewetApp.sendBroadcast(intent3);
        }
    }
}
