/*
 * Routes reminder broadcasts by action: a postpone request, a fired reminder alarm, or a change in
 * exact-alarm permission. Each branch enqueues a worker rather than doing the work inside
 * onReceive, and the first two also log an analytics event. The checks are separate ifs, but an
 * intent has one action string, so at most one branch runs.
 */
package com.evrotor.bewet.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Data
import com.google.android.gms.internal.play_billing.k2_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrotor.bewet.workers.ReminderNotifyWorker
import com.evrotor.bewet.workers.ReminderPostponeWorker
import com.evrotor.bewet.workers.RemindersConfigWorker

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("ReminderReceiver", "onReceive, intent.action=${intent.action}")

        val workManager: Lazy<WorkManager> = k2_2.b(WorkManager::class.java)
        // A plain enqueue is used rather than unique work, so two postpone taps queue two
        // ReminderPostponeWorker runs.
        if (intent.action == "com.example.bewet.action.REMINDER_POSTPONE") {
            workManager.value.enqueue(OneTimeWorkRequestBuilder<ReminderPostponeWorker>().addTag("ReminderPostponeWorker").build())
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The notification with id 1 is dismissed at once, before the postpone worker has run.
            notificationManager.cancel(1)
            k2_2.b<FirebaseAnalytics>(FirebaseAnalytics::class.java).value.logEvent("reminder_postpone", null)
        }
        if (intent.action == "com.example.bewet.action.REMINDER") {
            // A missing extra yields reminder id 0, and the value reaches the worker under the
            // differently spelled key reminderId.
            val reminderId = intent.getLongExtra("reminder_id", 0)
            workManager.value.enqueue(OneTimeWorkRequestBuilder<ReminderNotifyWorker>().addTag("ReminderNotifyWorker").setInputData(Data.Builder().putLong("reminderId", reminderId).build()).build())
            k2_2.b<FirebaseAnalytics>(FirebaseAnalytics::class.java).value.logEvent("reminder_alarm", null)
        }
        // The whole schedule is rebuilt, and REPLACE drops any still-pending RemindersConfigWorker
        // run so only one rebuild stays queued.
        if (intent.action == "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED") {
            workManager.value.enqueueUniqueWork(RemindersConfigWorker.KEY, ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<RemindersConfigWorker>().addTag(RemindersConfigWorker.KEY).build())
        }
    }
}
