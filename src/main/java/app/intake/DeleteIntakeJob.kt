/*
 * Deletes the intake held in the view model's state, marks it deleted, and then asks WorkManager
 * to remove the matching Google Fit water entry, keyed by the intake's time in milliseconds.
 * DeleteIntakeJob wraps this call as a suspend function of a CoroutineScope.
 */
package app.intake

import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.evrotor.bewet.workers.GoogleFitDeleteWaterWorker
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun IntakeViewModel.deleteIntake() {
    viewModelScope.launch {
        val intake = state.value.intake
        database.intakeDao().deleteIntake(intake)
        // This flag is set only after the database delete has returned, so a failed delete never
        // reports the intake as deleted.
        mutableState.update { it.copy(intakeDeleted = true) }
        workScheduler.enqueue(
            OneTimeWorkRequestBuilder<GoogleFitDeleteWaterWorker>()
                .setInputData(
                    workDataOf(
                        "millis" to intake.intakeAt.time
                    )
                )
                .build()
        )
    }
}

/** The delete button's launch of deleteIntake. */
class DeleteIntakeJob(private val viewModel: IntakeViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * deleteIntake only launches a coroutine in viewModelScope, so invoke returns before the
     * delete has finished.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteIntake()
}
