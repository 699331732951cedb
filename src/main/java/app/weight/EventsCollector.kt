/*
 * A coroutine body that builds an OnViewCreatedDeletedRecordCollector for the fragment and
 * suspends in its collect until that call returns.
 */
package app.weight

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Offers Undo for each deleted record while the view is started.
class EventsCollector(
    private val fragment: WeightRecordsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OnViewCreatedDeletedRecordCollector(fragment).collect()
    }
}
