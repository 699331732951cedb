package app.timepoint

import androidx.work.OneTimeWorkRequestBuilder
import com.evrotor.bewet.workers.RemindersConfigWorker
import kotlinx.coroutines.flow.update

internal suspend fun TimepointViewModel.saveTimepoint(hour: Int, minute: Int) {
    val timepoint = state.value.timepoint
    // Same hour * 100 + minute encoding the view decodes; 9:05 becomes 905.
    val time = hour.times(100) + minute
    val newTimepoint = timepoint.copy(time = time)
    val dao = database.value.weightDao()
    // An id above zero means a stored row; anything else is inserted.
    if (newTimepoint.id > 0L) {
        dao.updateIntake(newTimepoint)
    } else {
        dao.insertIntake(newTimepoint)
    }
    workManager.value.enqueue(OneTimeWorkRequestBuilder<RemindersConfigWorker>()
        .addTag("RemindersConfigWorker").build(),
    )
    mutableState.update { it.copy(isSaved = true) }
}
