/*
 * Rebuilds the reminder schedule. It first cancels the alarms of stored non-postponed reminders
 * and deletes those rows. If reminders are enabled, it then computes new fire times and sets one
 * alarm per time. The times come either from an automatic window built from the start time, end
 * time, interval and weekdays in ReminderStore, or from the enabled Timepoint rows. Each Reminder
 * is inserted before its alarm is set, and an hourly periodic copy of the worker keeps the
 * schedule refreshed.
 */
package com.evrotor.bewet.workers

import app.utils.ReminderNotifier
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.internal.ads.kb0
import com.google.android.gms.internal.play_billing.k2_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evrotor.bewet.database.BewetDatabase
import com.evrotor.bewet.receivers.ReminderReceiver
import app.entity.Reminder
import model.Timepoint
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import app.settings3.ReminderStore
import ui.util.PendingIntentFlags

open class RemindersConfigWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val database: Lazy<BewetDatabase> = k2_2.b(BewetDatabase::class.java)
    private val settings: Lazy<ReminderStore> = k2_2.b(ReminderStore::class.java)

    /**
     * Cancelling runs before the enabled check, so switching reminders off still clears existing
     * alarms. UPDATE keeps the existing hourly chain in place instead of starting a second one.
     */
    override fun doWork(): Result {
        Log.d("RemindersConfigWorker", "start")

        // Cancel all reminders
        cancelReminderAlarms(applicationContext)

        // Schedule alarms
        if (getSettings().enabledPref().get() as Boolean) {
            // Schedule alarms
            try {
                scheduleReminders(applicationContext)
            } catch (e: Exception) {
                // The error is only recorded, and the run still returns success, so WorkManager
                // never retries a failed scheduling pass.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Run worker every hour
            k2_2.b<WorkManager>(WorkManager::class.java).value.enqueueUniquePeriodicWork(KEY_PERIODIC, ExistingPeriodicWorkPolicy.UPDATE, PeriodicWorkRequestBuilder<RemindersConfigWorker>(1, TimeUnit.HOURS, 1, TimeUnit.HOURS).addTag(KEY_PERIODIC).build())
        }

        return Result.success()
    }

    /**
     * For each row, a PendingIntent with the same receiver, action and request code (the id
     * narrowed to Int) is looked up. Extras take no part in this matching. The row is deleted
     * whether or not an alarm was found.
     */
    fun cancelReminderAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val timepoints = database.value.reminderDao().all as List<Reminder>
        timepoints.forEach { timepoint ->
            if( !timepoint.isPostponed) {
                val id = timepoint.id
                val timepointIntent = Intent(context, ReminderReceiver::class.java).apply {
                    action = "com.example.bewet.action.REMINDER"
                    putExtra("reminder_id", id)
                }
                val alarmPendingIntent = PendingIntent.getBroadcast(
                    context,
                    id.toInt(),
                    timepointIntent,
                    PendingIntentFlags.immutable(PendingIntent.FLAG_NO_CREATE)
                )
                if (alarmPendingIntent != null) alarmManager.cancel(alarmPendingIntent)
                database.value.reminderDao().delete(timepoint)
            }
        }
    }

    fun scheduleReminders(context: Context) {
        // When the key has never been written, automatic mode is assumed.
        val automode = getSettings().store.prefs.getBoolean("automode_is_enabled", true)

        val datesToNotify = if (automode) {
            val weekdays = getSettings().weekdaysPref().get()
            val intervalMillis = getSettings().intervalPref().get() as Int
            val startTime = getSettings().startTimePref().get() as Int
            val endTime = getSettings().endTimePref().get() as Int
            val oneDayMillis = TimeUnit.DAYS.toMillis(1)
            val nowMillis = Date().time
            var fromMillis = ReminderNotifier.toTodayTime(startTime).time
            var toMillis = ReminderNotifier.toTodayTime(endTime).time
            // With equal start and end, the window covers a whole day less one interval. For
            // example, at 08:00 with a 2 h interval the end becomes 06:00 next day, giving 12
            // slots.
            if (fromMillis == toMillis) {
                toMillis = fromMillis + oneDayMillis - intervalMillis
            } else if (endTime != 0) {
                // This is an overnight window, e.g. start 22:00 and end 06:00. At 03:00 it becomes
                // yesterday 22:00 to 06:00. Otherwise it runs from 22:00 to tomorrow 06:00.
                if (fromMillis > toMillis) {
                    if (nowMillis < toMillis) fromMillis -= oneDayMillis else toMillis += oneDayMillis
                }
            } else {
                // When endTime is 0 and differs from the start, the end instant is moved one day
                // later.
                toMillis += oneDayMillis // Add one day to schedule before 0:00
            }
            // Scheduled set
            val datesToSchedule = arrayListOf<Reminder>()

            // Schedule reminders according to auto settings
            var fromTime = fromMillis
            // The condition never changes inside the loop, so it only exits through the break
            // below. With no weekday selected, nothing is scheduled.
            while (listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat").any { weekdays.contains(it) }) {
                if (fromTime > toMillis) {
                    // Keep a last reminder at the end time only if the remaining gap is at least half an interval
                    val remainingMillis = toMillis - (fromTime - intervalMillis)
                    if (remainingMillis <= 0 || remainingMillis < intervalMillis * 0.5) break
                    fromTime = toMillis
                }
                val calendar = Calendar.getInstance()
                // A slot already past is moved to the same time tomorrow.
                calendar.timeInMillis = if (fromTime <= nowMillis) fromTime + oneDayMillis else fromTime
                // This advances day by day to the next allowed weekday. It ends within seven steps
                // because the outer condition guarantees at least one key is present.
                while (true) {
                    val weekDay = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> weekdays.contains("sun")
                        Calendar.MONDAY -> weekdays.contains("mon")
                        Calendar.TUESDAY -> weekdays.contains("tue")
                        Calendar.WEDNESDAY -> weekdays.contains("wed")
                        Calendar.THURSDAY -> weekdays.contains("thu")
                        Calendar.FRIDAY -> weekdays.contains("fri")
                        Calendar.SATURDAY -> weekdays.contains("sat")
                        else -> false
                    }
                    if (weekDay) {
                        datesToSchedule.add(Reminder(fireAt = Date(calendar.timeInMillis)))
                        // fromTime steps from the slot itself, so days skipped by the calendar are
                        // not carried into the next slot.
                        fromTime += intervalMillis
                        break
                    }
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
            }

            // Return schedule set
            datesToSchedule
        } else {
            // In manual mode, each enabled Timepoint gives exactly one Reminder at its next
            // occurrence.
            val weightTimepoints = database.value.timepointDao().allTimepoints as List<Timepoint>

            // Only enabled entries with at least one weekday set produce reminders.
            val timesToNotify = weightTimepoints.filter {
                it.isEnabled && (it.sunday || it.monday || it.tuesday || it.wednesday ||
                        it.thursday || it.friday || it.saturday)
            }
            val reminders = timesToNotify.map { timepoint ->
                val h = timepoint.time / 100.0
                val m = timepoint.time % 100

                // Calculate first available date for time
                val timepointDate = kb0.i(Date()).apply {
                    set(Calendar.HOUR_OF_DAY, floor(h).toInt())
                    set(Calendar.MINUTE, m)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.time.time
                val nowTime = Calendar.getInstance()
                val nowTimepoint = nowTime.get(Calendar.HOUR_OF_DAY) * 100 +
                        nowTime.get(Calendar.MINUTE)
                val nowWeekDay = nowTime.get(Calendar.DAY_OF_WEEK)
                var additionalDays = 0L
                // Today counts only if the time is still ahead. Example: Monday-only 0730 checked
                // Monday at 09:15 fails today, so additionalDays ends at 7.
                while (true) {
                    val currentWeekDay = when (nowTime.get(Calendar.DAY_OF_WEEK)) {
                        Calendar.SUNDAY -> timepoint.sunday
                        Calendar.MONDAY -> timepoint.monday
                        Calendar.TUESDAY -> timepoint.tuesday
                        Calendar.WEDNESDAY -> timepoint.wednesday
                        Calendar.THURSDAY -> timepoint.thursday
                        Calendar.FRIDAY -> timepoint.friday
                        Calendar.SATURDAY -> timepoint.saturday
                        else -> false
                    }
                    if (currentWeekDay) {
                        if (nowTime.get(Calendar.DAY_OF_WEEK) != nowWeekDay ||
                            additionalDays != 0L ||
                            timepoint.time > nowTimepoint
                        ) {
                            // Found first available day of the week and time
                            break
                        }
                    }
                    additionalDays++
                    nowTime.add(Calendar.DAY_OF_YEAR, 1)
                }
                // Whole days are added in milliseconds to today's instant at that hour and minute.
                Reminder(timepointId = timepoint.id, fireAt = Date(TimeUnit.DAYS.toMillis(additionalDays) + timepointDate))
            }

            reminders
        }

        // Schedule reminder notifications
        datesToNotify.forEach {
            // The value returned by insert is passed on to build the intent. No alarm is set when
            // that intent is null, but the inserted row remains.
            val reminderIntent = ReminderNotifier.reminderPendingIntent(context, database.value.reminderDao().insert(it))
            if (reminderIntent != null) {
                Log.i("RemindersConfigWorker", "Reminder scheduled on ${it.fireAt}")
                ReminderNotifier.scheduleAlarm(context, it.fireAt.time, reminderIntent)
            }
        }
    }

    fun getSettings(): ReminderStore = settings.value

    /**
     * The distinct names let a REPLACE on the one-off KEY leave the periodic chain under
     * KEY_PERIODIC untouched.
     */
    companion object {
        const val KEY = "RemindersConfigWorker"
        const val KEY_PERIODIC = "RemindersConfigPeriodicWorker"
    }
}
