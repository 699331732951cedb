/*
 * Suspending block whose single step is the view model's restoreLatestDeletedIntake; it completes
 * when that call returns.
 */
package history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The snackbar Undo's launch of restoreLatestDeletedIntake. */
class RestoreIntakeCoroutine(private val viewModel: HistoryViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.restoreLatestDeletedIntake()
}
