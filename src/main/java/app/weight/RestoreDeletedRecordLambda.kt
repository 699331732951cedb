/*
 * Undoes the latest deletion: restoreLatestDeletedRecord launches a coroutine that, when
 * _lastDeleted holds a record, re-inserts it, enqueues the same export request createRecord uses,
 * and clears _lastDeleted. RestoreDeletedRecordLambda wraps that call.
 */
package app.weight

import androidx.lifecycle.viewModelScope
import com.evrotor.bewet.workers.GoogleFitExportWeightWorker
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun WeightViewModel.restoreLatestDeletedRecord() {
    viewModelScope.launch {
        lastDeleted.value?.let { record ->
            database.value.weightDao().insert(record)
            fitScheduler.value.enqueue(
                GoogleFitExportWeightWorker.createRequest(
                    record.amount,
                    record.date.time,
                )
            )
            // Cleared last, so a repeated undo finds null and does nothing.
            _lastDeleted.value = null
        }
    }
}

class RestoreDeletedRecordLambda(
    private val viewModel: WeightViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restoreLatestDeletedRecord()
    }
}
