/*
 * A coroutine body that deletes one record. Each invoke hands the view model and record to a new
 * DeleteRecordAction, and the scope is left unused.
 */
package app.weight

import entity.WeightRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Deletes a record from the records list, keeping it for Undo.
class DeleteAction(
    private val viewModel: WeightRecordsViewModel,
    private val record: WeightRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeleteRecordAction(viewModel, record).run()
    }
}
