/*
 * Suspending block that saves a timepoint's enabled flag, then queues a one-off reminders
 * configuration worker, using the list view model's database and WorkManager.
 */
package app.timepoints

import androidx.work.OneTimeWorkRequestBuilder
import com.evrotor.bewet.workers.RemindersConfigWorker
import model.Timepoint
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TimepointStatusUpdater(
    private val timepoint: Timepoint,
    private val enabled: Boolean,
    private val viewModel: TimepointsListViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When the flag already matches, both the write and the worker are skipped, so repeating
        // the current value queues nothing.
        if (timepoint.enabled != enabled) {
            viewModel.database.value.timepointDao().setTimepointEnabled(timepoint.id, enabled)
            viewModel.workManager.value.enqueue(
                OneTimeWorkRequestBuilder<RemindersConfigWorker>()
                    .addTag("RemindersConfigWorker")
                    .build()
            )
        }
    }
}
