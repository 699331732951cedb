/*
 * Saves an edited weight record and syncs Google Fit when its date changed. The stored row is read
 * by id before the update, so the old timestamp is still there. If it differs from the new one,
 * work to delete the entry at the old time and work to export at the new time are queued.
 */
package app.weight

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import entity.WeightRecord
import com.evrotor.bewet.workers.GoogleFitDeleteWeightWorker
import com.evrotor.bewet.workers.GoogleFitExportWeightWorker

internal class UpdateRecordAction(
    private val viewModel: WeightRecordsViewModel,
    private val record: WeightRecord,
) {

    suspend fun run() {
        viewModel.database.weightDao().getById(record.id)?.let { currentRecord ->
            // A changed date replaces the exported Google Fit entry
            if (currentRecord.date.time != record.date.time) {
                viewModel.workManager.enqueue(
                    OneTimeWorkRequestBuilder<GoogleFitDeleteWeightWorker>().setInputData(
                        workDataOf(
                            "millis" to currentRecord.date.time
                        )
                    ).build()
                )
                viewModel.workManager.enqueue(
                    GoogleFitExportWeightWorker.WeightRequestFactory.createRequest(
                        record.weight,
                        record.date.time
                    )
                )
            }
        }
        // Runs even if no stored row exists, and a change to weight alone queues no work.
        viewModel.database.weightDao().update(record)
    }
}
