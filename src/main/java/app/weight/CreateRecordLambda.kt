/*
 * Saves a newly entered weight: createRecord launches a coroutine in the view model's scope that
 * inserts a WeightRecord, enqueues a GoogleFitExportWeightWorker request built from the amount and
 * the date's epoch milliseconds, then logs "enter_weight". CreateRecordLambda wraps that call.
 */
package app.weight

import androidx.lifecycle.viewModelScope
import entity.WeightRecord
import com.evrotor.bewet.workers.GoogleFitExportWeightWorker
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun WeightViewModel.createRecord(amount: Double, date: Date) {
    viewModelScope.launch {
        val record = WeightRecord(
            amount = amount,
            date = date,
        )
        database.value.weightDao().insert(record)
        fitScheduler.value.enqueue(GoogleFitExportWeightWorker.createRequest(amount, date.time))
        analytics.value.a(null, "enter_weight")
    }
}

// The screen's job for a picked weight: WeightViewModel.createRecord.
class CreateRecordLambda(
    private val viewModel: WeightViewModel,
    private val amount: Double,
    private val date: Date,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once createRecord has launched its coroutine, so the insert completes later; scope
     * is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createRecord(amount, date)
    }
}
