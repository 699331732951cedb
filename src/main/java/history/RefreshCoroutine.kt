/*
 * Suspending block that awaits one viewModel.refresh() call and completes when it returns.
 */
package history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reloads the fetched days, e.g. after the help row was hidden. */
class RefreshCoroutine(private val viewModel: HistoryViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
