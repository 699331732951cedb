/*
 * Deletes one weight record locally, stores a copy in the view model for undo, then queues work to
 * delete the Google Fit entry with the same timestamp.
 */
package app.weight

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import entity.WeightRecord
import com.evrotor.bewet.workers.GoogleFitDeleteWeightWorker

internal class DeleteRecordAction(
    private val viewModel: WeightRecordsViewModel,
    private val record: WeightRecord,
) {

    suspend fun run() {
        viewModel.database.weightDao().delete(record)
        // Kept so the deletion can be undone
        viewModel.deletedRecord.value = record.copy()
        // The worker receives only the date, as epoch milliseconds under "millis".
        viewModel.workManager.enqueue(
            OneTimeWorkRequestBuilder<GoogleFitDeleteWeightWorker>().setInputData(
                workDataOf(
                    "millis" to record.date.time
                )
            ).build()
        )
    }
}
