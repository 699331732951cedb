/*
 * A suspending block that runs deleteIntake once on the captured intake and finishes when that
 * call returns.
 */
package history

import entity.Intake
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The swipe's launch of deleteIntake. */
class DeleteIntakeCoroutine(private val viewModel: HistoryViewModel, private val intake: Intake, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteIntake(intake)
}
