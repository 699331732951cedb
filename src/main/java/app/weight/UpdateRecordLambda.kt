/*
 * Saves an edited weight record and, when the record's date has moved, queues work to update the
 * fitness export. A wrapper class runs the update as a suspend function of a coroutine scope and
 * ignores that scope.
 */
package app.weight

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import com.evrotor.bewet.workers.GoogleFitDeleteWeightWorker
import com.evrotor.bewet.workers.GoogleFitExportWeightWorker
import entity.WeightRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun WeightViewModel.updateRecord(record: WeightRecord) {
        val database = getDatabase()
        val oldEntity = database.weightDao().getById(record.id)

        // A missing stored record or an unchanged date skips both work requests, so only the
        // database row is updated.
        if (oldEntity != null && oldEntity.date.time != record.date.time) {
            val oldDate = oldEntity.date.time

            // Deletion at the old time is queued before the export of the weight at the new time.
            fitScheduler.value.enqueue(OneTimeWorkRequestBuilder<GoogleFitDeleteWeightWorker>()
                .setInputData(workDataOf("millis" to oldDate))
                .build())

            val newDate = record.date.time
            val worker = GoogleFitExportWeightWorker.createRequest(record.weight, newDate)

            fitScheduler.value.enqueue(worker)
        }

        database.weightDao().update(record)
    }

class UpdateRecordLambda(
    private val viewModel: WeightViewModel,
    private val record: WeightRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateRecord(record)
    }
}
