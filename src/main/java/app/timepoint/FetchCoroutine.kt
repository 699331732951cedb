/*
 * Loads a timepoint by id and publishes it with the first-day-of-week preference, keeping the
 * saved and deleted flags. FetchCoroutine runs this for one id.
 */
package app.timepoint

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Timepoint
import kotlinx.coroutines.flow.update

internal suspend fun TimepointViewModel.fetchTimepoint(timepointId: Long) {
    val timepoint = database.value.timepointDao().findTimepointById(timepointId)
        ?: Timepoint()
    mutableState.update {
        TimepointViewState(
            timepoint,
            repository.value.firstDayOfWeekPref().get() as Int, it.isSaved, it.isDeleted
        )
    }
}

/** The screen's launch of fetchTimepoint. */
class FetchCoroutine(private val viewModel: TimepointViewModel, private val timepointId: Long, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchTimepoint(timepointId)
}
