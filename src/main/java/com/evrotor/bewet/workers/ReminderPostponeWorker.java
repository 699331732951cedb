/*
 * Postpones a reminder by storing a new reminder that fires ten minutes from now. It inserts the
 * reminder and schedules an alarm for it when reminderPendingIntent returns an intent. The alarm
 * is scheduled at reminder.fireAt.
 */
package com.evrotor.bewet.workers;

import android.app.PendingIntent;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import java.util.Calendar;
import java.util.Date;

import lazy.LazyValue;

import app.entity.Reminder;

import app.utils.ReminderNotifier;

public class ReminderPostponeWorker extends Worker {

    public ReminderPostponeWorker(Context context,
                                  WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        LazyValue databaseHolder = k2_2.b(BewetDatabase.class);

        // Postpone the reminder by ten minutes
        Calendar currentTimeCalendar = com.google.android.gms.internal.ads.kb0.i(new Date());
        currentTimeCalendar.add(Calendar.MINUTE, 10);
        Date time = currentTimeCalendar.getTime();
        // Id and timepoint are 0, and true is passed where ReminderNotifyWorker passes false for
        // its successor reminder.
        Reminder reminder = new Reminder(0L, 0L, true, time);

        // The value returned by insert feeds reminderPendingIntent. A null intent leaves the row
        // stored with no alarm.
        PendingIntent pendingIntent = ReminderNotifier.reminderPendingIntent(getApplicationContext(), ((BewetDatabase) databaseHolder.getValue()).reminderDao().insert(reminder));
        if (pendingIntent != null) {
            ReminderNotifier.scheduleAlarm(getApplicationContext(), reminder.fireAt.getTime(), pendingIntent);
        }

        return new ListenableWorker.Result.Success();
    }
}
