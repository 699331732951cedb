package app.timepoint

import androidx.work.OneTimeWorkRequestBuilder
import com.evrotor.bewet.workers.RemindersConfigWorker
import kotlinx.coroutines.flow.update

internal suspend fun TimepointViewModel.deleteTimepoint() {
    database.value.weightDao().deleteIntake(state.value.timepoint)
    // Enqueued after the delete, so the worker runs against the updated table.
    workManager.value.enqueue(
        OneTimeWorkRequestBuilder<RemindersConfigWorker>()
            .addTag("RemindersConfigWorker")
            .build(),
    )

    mutableState.update { it.copy(isDeleted = true) }
}
