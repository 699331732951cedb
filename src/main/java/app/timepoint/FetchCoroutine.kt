package app.timepoint

import app.model.Timepoint
import kotlinx.coroutines.flow.update

internal suspend fun TimepointViewModel.fetchTimepoint(timepointId: Long) {
    // An unknown id yields a new Timepoint instead of failing.
    val timepoint = database.value.weightDao().findIntakeById(timepointId)
        ?: Timepoint(isNew = true)
    mutableState.update {
        it.copy(
            timepoint = timepoint,
            firstDayOfWeek = repository.value.firstDayOfWeekPref().get()
        )
    }
}
