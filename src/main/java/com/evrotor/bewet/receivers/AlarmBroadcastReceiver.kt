/*
 * On every broadcast it cancels leftover reminder alarms addressed to this receiver and then hands
 * rebuilding the schedule to RemindersConfigWorker through WorkManager.
 */
package com.evrotor.bewet.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.evrotor.bewet.workers.RemindersConfigWorker
import ui.util.PendingIntentFlags

class AlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Cancel previously scheduled alarms for request codes 0..200
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request codes 0 through 200 are tried because a PendingIntent is matched by request
        // code, action and component together, and FLAG_NO_CREATE returns null where nothing is
        // registered, so no PendingIntent is created just to be cancelled.
        repeat(201) {
            val timepointIntent = Intent(context, AlarmBroadcastReceiver::class.java).apply {
                action = "com.example.bewet.action.REMINDER"
            }
            val alarmPendingIntent = PendingIntent.getBroadcast(
                context, it, timepointIntent, PendingIntentFlags.immutable(PendingIntent.FLAG_NO_CREATE)
            )
            if (alarmPendingIntent != null) alarmManager.cancel(alarmPendingIntent)
        }

        // Schedule jobs
        WorkManager.getInstance(context).enqueueUniqueWork(RemindersConfigWorker.KEY, ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<RemindersConfigWorker>().addTag(RemindersConfigWorker.KEY).build())
    }
}
