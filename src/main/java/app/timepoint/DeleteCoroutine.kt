/*
 * Deletes the timepoint held in the view model's state, then queues a one-time
 * RemindersConfigWorker request tagged "RemindersConfigWorker", then flags the state as deleted.
 * DeleteCoroutine runs that work as a suspend function taking a CoroutineScope.
 */
package app.timepoint

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.work.OneTimeWorkRequestBuilder
import com.evrotor.bewet.workers.RemindersConfigWorker
import kotlinx.coroutines.flow.update

internal suspend fun TimepointViewModel.deleteTimepoint() {
    database.value.timepointDao().deleteTimepoint(state.value.timepoint)
    workManager.value.enqueue(
        OneTimeWorkRequestBuilder<RemindersConfigWorker>()
            .addTag("RemindersConfigWorker")
            .build(),
    )

    // Only the deleted flag changes here, and the fragment's observer pops the back stack when it
    // sees it.
    mutableState.update { TimepointViewState(it.timepoint, it.firstDayOfWeek, it.isSaved, true) }
}

/** The delete button's launch of deleteTimepoint. */
class DeleteCoroutine(private val viewModel: TimepointViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteTimepoint()
}
