/*
 * Sets up the intake the screen starts with. An id of zero or below prepares a new entry using the
 * latest beverage and the raw amount of the most recent intake before now. Any other id loads that
 * stored intake. StartIntakeJob wraps the call for a given id, and the work runs in
 * viewModelScope.
 */
package app.intake

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun IntakeViewModel.startIntake(weightId: Long) {
    viewModelScope.launch {
        if (weightId <= 0) {
            val weight = database.beverageDao().fetchLatest()
            val latestIntake = database.intakeDao().findLatestBefore(Date())
            // Only beverageId and amountRaw change, and every other field of the current intake is
            // kept. With no beverage the id becomes 0, and with no earlier intake the current
            // amountRaw stays.
            mutableState.update {
                val intake = it.intake

                it.copy(
                    intake = intake.copy(
                        beverageId = weight?.id ?: 0L,
                        amountRaw = latestIntake?.intake?.amountRaw ?: intake.amountRaw
                    )
                )
            }
        } else {
            val weightEditing =
                database.intakeDao().findById(weightId)
                    ?: return@launch
            mutableState.update {
                it.copy(
                    intake = weightEditing
                )
            }
        }
    }
}

/** The fragment's launch of startIntake for the "id" argument. */
class StartIntakeJob(private val id: Long, private val viewModel: IntakeViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * startIntake only launches a coroutine, so invoke returns before the intake has loaded.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startIntake(id)
}
