/*
 * On start, queues one run of RemindersConfigWorker under a unique name. REPLACE cancels any
 * pending or running work with that name, so repeated starts leave only the newest request.
 * WorkManager is fetched lazily from the container the first time start is called.
 */
package com.evrotor.bewet

import androidx.lifecycle.ViewModel
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.evrotor.bewet.workers.RemindersConfigWorker
import com.google.android.gms.internal.play_billing.k2_2

/**
 * MainActivity's view model: on start the reminders are scheduled again from the stored settings.
 */
class MainViewModel : ViewModel() {

    private val workManager = k2_2.b(WorkManager::class.java)

    fun start() {
        workManager.value.enqueueUniqueWork(
            RemindersConfigWorker.KEY,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<RemindersConfigWorker>().addTag(RemindersConfigWorker.KEY).build()
        )
    }
}
