/*
 * Rebuilds reminder alarms on each run. It first calls cancelReminderAlarms, then calls
 * scheduleReminders only when enabledPref is true.
 */
package com.evrotor.bewet.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import crash.CrashReporter;

public final class RemindersConfigPeriodicWorker extends RemindersConfigWorker {

    public RemindersConfigPeriodicWorker(Context context,
                                         WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Cancelling comes first on every run, so with reminders disabled the run ends after
        // cancelling.
        cancelReminderAlarms(getApplicationContext());
        boolean isEnabled = (Boolean) getSettings().enabledPref().get();
        if (isEnabled) {
            try {
                scheduleReminders(getApplicationContext());
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
            }
        }

        return new ListenableWorker.Result.Success();
    }
}
