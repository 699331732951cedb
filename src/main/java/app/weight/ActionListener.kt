/*
 * A coroutine body that saves one record. Each invoke builds a new UpdateRecordAction for the view
 * model and record, and the scope and completion arguments are not used.
 */
package app.weight

import entity.WeightRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Saves an edited record from the records list.
class ActionListener(
    private val viewModel: WeightRecordsViewModel,
    private val record: WeightRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UpdateRecordAction(viewModel, record).run()
    }
}
