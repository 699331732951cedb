/*
 * A coroutine body that suspends in OnViewCreatedRecordsCollector's collect for the fragment. The
 * body ends only when that collect returns.
 */
package app.weight

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Keeps the records list in step with the view model while the view is started.
class RecordsCollector(
    private val fragment: WeightRecordsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OnViewCreatedRecordsCollector(fragment).collect()
    }
}
