/*
 * Stores the state's timepoint with a new time, then queues the reminders worker, then marks the
 * state saved. SaveCoroutine runs this for a chosen hour and minute.
 */
package app.timepoint

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.work.OneTimeWorkRequestBuilder
import com.evrotor.bewet.workers.RemindersConfigWorker
import kotlinx.coroutines.flow.update

internal suspend fun TimepointViewModel.saveTimepoint(hour: Int, minute: Int) {
    val timepoint = state.value.timepoint
    // For example, 14:05 becomes 14 * 100 + 5 = 1405. The fragment splits it back by dividing by
    // 100 and taking the remainder.
    val time = hour.times(100) + minute
    val newTimepoint = timepoint.copy(time = time)
    val dao = database.value.timepointDao()
    // An id above zero is treated as an existing row and updated. An id of zero or less is
    // inserted as a new row.
    if (newTimepoint.id > 0L) {
        dao.updateTimepoint(newTimepoint)
    } else {
        dao.insertTimepoint(newTimepoint)
    }
    workManager.value.enqueue(OneTimeWorkRequestBuilder<RemindersConfigWorker>()
        .addTag("RemindersConfigWorker").build(),
    )
    // Only the saved flag changes; the timepoint in state is left as it was. A saved state makes
    // the observer leave the screen.
    mutableState.update { TimepointViewState(it.timepoint, it.firstDayOfWeek, true, it.isDeleted) }
}

/** The save button's launch of saveTimepoint. */
class SaveCoroutine(private val viewModel: TimepointViewModel, private val hour: Int, private val minute: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveTimepoint(hour, minute)
}
