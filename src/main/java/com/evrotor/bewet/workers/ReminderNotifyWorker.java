/*
 * Handles a fired reminder identified by the reminderId input. It loads the reminder from the
 * database and clears notification 1. A postponed reminder is shown and deleted. Any other
 * reminder first books its successor: one day after its fire time, moved forward to the first
 * enabled weekday, with a new alarm scheduled. The current reminder is then shown and deleted only
 * if today's intake is below the value from o90.s() and the user is not drinking. The fire time
 * must also be within 30 minutes of now.
 */
package com.evrotor.bewet.workers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import java.util.Calendar;
import java.util.Date;

import lazy.LazyValue;

import app.entity.Reminder;
import model.Timepoint;

import notifications.NotificationHelper;

import intake.IntakeWithBeverage;

import app.utils.ReminderNotifier;

import app.settings3.ReminderStore;

import text.StringHelper;

public class ReminderNotifyWorker extends Worker {

    /**
     * Both holders are resolved lazily through getValue; getDatabase wraps the first, and
     * settingsHolder is read directly.
     */
    public final LazyValue databaseHolder = k2_2.b(BewetDatabase.class);
    public final LazyValue settingsHolder = k2_2.b(ReminderStore.class);

    public ReminderNotifyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public final BewetDatabase getDatabase() {
        return (BewetDatabase) databaseHolder.getValue();
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Context context = getApplicationContext();

        // A missing reminderId reads as 0L, which is then looked up like any other id.
        long reminderId = getInputData().getLong("reminderId", 0L);

        Reminder reminder = getDatabase().reminderDao().findById(reminderId);

        // An unknown id ends the run without scheduling anything.
        if (reminder == null) {
            return new ListenableWorker.Result.Success();
        }

        // With reminders disabled, the row is deleted and no successor is booked.
        if (!(Boolean) ((ReminderStore) settingsHolder.getValue()).enabledPref().get()) {
            getDatabase().reminderDao().delete(reminder);
            return new ListenableWorker.Result.Success();
        }

        NotificationManager notificationManager = new NotificationHelper(context).notificationManager;
        // Notification 1 is cancelled on both branches before anything new is shown.
        notificationManager.cancel(null, 1);
        // A postponed reminder books no successor; it is shown and removed.
        if (reminder.isPostponed) {
            ReminderNotifier.showReminderNotification(context, true);

            getDatabase().reminderDao().delete(reminder);
        } else {
            Date reminderAt = reminder.fireAt;
            Calendar nextFireAtCalendar = com.google.android.gms.internal.ads.kb0.i(reminderAt);
            // The successor starts exactly one day after reminderAt, keeping its time of day.
            nextFireAtCalendar.add(Calendar.DAY_OF_YEAR, 1);
            if (reminder.timepointId <= 0) {
                // Advance to the next weekday enabled in settings
                String weekdays = (String) ((ReminderStore) settingsHolder.getValue()).weekdaysPref().get();
                boolean isEnabled;
                // Each pass tests the current day and, if it is not enabled, adds one day; at most
                // seven days are tested. For example, a Monday reminder with weekdays "wed" tests
                // Tuesday, moves to Wednesday, and stops there. If no day matches, the date ends
                // eight days after reminderAt.
                int passes = 0;
                do {
                    switch (nextFireAtCalendar.get(Calendar.DAY_OF_WEEK)) {
                        case Calendar.SUNDAY:
                            isEnabled = StringHelper.contains(weekdays, "sun");
                            break;
                        case Calendar.MONDAY:
                            isEnabled = StringHelper.contains(weekdays, "mon");
                            break;
                        case Calendar.TUESDAY:
                            isEnabled = StringHelper.contains(weekdays, "tue");
                            break;
                        case Calendar.WEDNESDAY:
                            isEnabled = StringHelper.contains(weekdays, "wed");
                            break;
                        case Calendar.THURSDAY:
                            isEnabled = StringHelper.contains(weekdays, "thu");
                            break;
                        case Calendar.FRIDAY:
                            isEnabled = StringHelper.contains(weekdays, "fri");
                            break;
                        case Calendar.SATURDAY:
                            isEnabled = StringHelper.contains(weekdays, "sat");
                            break;
                        default:
                            isEnabled = false;
                            break;
                    }
                    if (isEnabled) {
                        break;
                    }
                    nextFireAtCalendar.add(Calendar.DAY_OF_YEAR, 1);
                } while (++passes < 7);
            } else {
                // Advance to the next weekday enabled on the timepoint
                Timepoint bell = getDatabase().timepointDao().getTimepointById(reminder.timepointId);
                // When the timepoint is missing, the successor stays one day after reminderAt.
                if (bell != null) {
                    boolean isEnabled;
                    int passes = 0;
                    do {
                        switch (nextFireAtCalendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                isEnabled = bell.sunday;
                                break;
                            case Calendar.MONDAY:
                                isEnabled = bell.monday;
                                break;
                            case Calendar.TUESDAY:
                                isEnabled = bell.tuesday;
                                break;
                            case Calendar.WEDNESDAY:
                                isEnabled = bell.wednesday;
                                break;
                            case Calendar.THURSDAY:
                                isEnabled = bell.thursday;
                                break;
                            case Calendar.FRIDAY:
                                isEnabled = bell.friday;
                                break;
                            case Calendar.SATURDAY:
                                isEnabled = bell.saturday;
                                break;
                            default:
                                isEnabled = false;
                                break;
                        }
                        if (isEnabled) {
                            break;
                        }
                        nextFireAtCalendar.add(Calendar.DAY_OF_YEAR, 1);
                    } while (++passes < 7);
                }
            }

            Date nextFireAt = nextFireAtCalendar.getTime();

            // The successor keeps the same timepointId and passes false where
            // ReminderPostponeWorker passes true.
            Reminder nextReminder = new Reminder(0, reminder.timepointId, false, nextFireAt);

            // The value returned by insert is passed to reminderPendingIntent. A null intent skips
            // the alarm, but the row stays inserted.
            PendingIntent pendingIntent = ReminderNotifier.reminderPendingIntent(context, getDatabase().reminderDao().insert(nextReminder));
            if (pendingIntent != null) {
                Date nextReminderAt = nextReminder.fireAt;
                Log.i("ReminderReceiver", "Reschedule reminder on " + nextReminderAt);
                ReminderNotifier.scheduleAlarm(context, nextReminderAt.getTime(), pendingIntent);
            }

            SharedPreferences prefs = ((ReminderStore) settingsHolder.getValue()).store.prefs;
            boolean hasTarget = false;
            // is_ignore_target defaults to false, so the target check runs unless the user turned
            // it off.
            if (!prefs.getBoolean("is_ignore_target", false)) {
                Date dayBegin = com.google.android.gms.internal.ads.kb0.r(new Date());
                Date dayEnd = com.google.android.gms.internal.ads.kb0.h(dayBegin);
                double consumed = 0.0;
                // Sums the amount of every intake returned for the range dayBegin to dayEnd.
                for (IntakeWithBeverage item : (java.util.List<IntakeWithBeverage>) getDatabase().intakeDao().getBetween(dayBegin, dayEnd)) {
                    consumed += item.intake.amount;
                }
                // hasTarget is true once consumed reaches o90.s(). For example, a value of 2000
                // with 2100 consumed suppresses the notification.
                hasTarget = com.google.android.gms.internal.ads.o90.s() <= consumed;
            }

            if (!hasTarget) {
                boolean isDrinking = false;
                // is_ignore_intakes defaults to true, so by default recent drinking is not
                // checked.
                if (!prefs.getBoolean("is_ignore_intakes", true)) {
                    Date now = new Date();
                    IntakeWithBeverage latestIntake = getDatabase().intakeDao().getLatest(now);
                    // The user counts as drinking when the latest intake is at most 15 minutes
                    // (900,000 ms) before now.
                    isDrinking = latestIntake != null && latestIntake.intake.date.getTime() >= now.getTime() - 15 * 60 * 1000;
                }

                // The fire time may be up to 1,800,000 ms (30 minutes) before or after now. A
                // reminder handled later than that is not shown and is not deleted.
                if (!isDrinking && Math.abs(new Date().getTime() - reminderAt.getTime()) <= 0.5 * 60 * 60 * 1000) {
                    ReminderNotifier.showReminderNotification(context, false);
                    getDatabase().reminderDao().delete(reminder);
                }
            }
        }

        return new ListenableWorker.Result.Success();
    }
}
