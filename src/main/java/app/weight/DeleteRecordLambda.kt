/*
 * Deletes a weight record: deleteRecord launches a coroutine in the view model's scope that
 * removes the entry, keeps it in _lastDeleted for undo, and enqueues a one-time
 * GoogleFitDeleteWeightWorker request whose "millis" input is the record's date in epoch
 * milliseconds. DeleteRecordLambda wraps that call.
 */
package app.weight

import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.workDataOf
import entity.WeightRecord
import com.evrotor.bewet.workers.GoogleFitDeleteWeightWorker
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun WeightViewModel.deleteRecord(entry: WeightRecord) {
    viewModelScope.launch {
        database.value.weightDao().delete(entry)
        // Set only after the delete returns, so undo is offered only for a record already removed.
        _lastDeleted.value = entry
        fitScheduler.value.enqueue(
            OneTimeWorkRequest.Builder(GoogleFitDeleteWeightWorker::class.java)
                .setInputData(workDataOf("millis" to entry.date.time))
                .build()
        )
    }
}

class DeleteRecordLambda(
    private val viewModel: WeightViewModel,
    private val entry: WeightRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteRecord(entry)
    }
}
