/*
 * Reinserts the record saved on deletion, queues its re-export to Google Fit, and clears the saved
 * copy.
 */
package app.weight

import com.evrotor.bewet.workers.GoogleFitExportWeightWorker

internal class RestoreDeletedRecordAction(private val viewModel: WeightRecordsViewModel) {

    suspend fun run() {
        viewModel.deletedRecord.value?.let { record ->
            viewModel.database.weightDao().insert(record)
            viewModel.workManager.enqueue(
                GoogleFitExportWeightWorker.WeightRequestFactory.createRequest(
                    record.weight,
                    record.date.time
                )
            )
            // Clearing makes a repeated undo do nothing.
            viewModel.deletedRecord.value = null
        }
    }
}
