/*
 * Shows an undo snackbar for each deleted record the view model reports, only while the fragment's
 * view is started. Collection restarts on each start and stops on stop. Each non-null value
 * becomes a long snackbar whose action asks the view model to restore the record.
 */
package app.weight

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import entity.WeightRecord
import com.google.android.material.snackbar.Snackbar
import com.evrotor.bewet.R
import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedDeletedRecordCollector(private val fragment: WeightRecordsFragment) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DeletedRecordCollector(fragment = fragment).collect()
        }
    }

    class DeletedRecordCollector(private val fragment: WeightRecordsFragment) {

        suspend fun collect() {
            fragment.viewModel.deletedRecordState.collect(DeletedRecordSnackbarConsumer(fragment = fragment))
        }

        class DeletedRecordSnackbarConsumer(private val fragment: WeightRecordsFragment) : FlowCollector<WeightRecord?> {

            override suspend fun emit(value: WeightRecord?) {
                // Null, held at first and after a restore, shows nothing. A StateFlow hands its
                // current value to each new collector, so a record still held on restart shows the
                // snackbar again.
                value?.let {
                    Snackbar.make(fragment.binding.root,
                        fragment.getString(R.string.record_removed),
                        Snackbar.LENGTH_LONG)
                        .apply {
                            setAction(fragment.getString(R.string.undo)) {
                                fragment.viewModel.restoreLatestDeletedRecord()
                            }
                        }.show()
                }
            }
        }
    }
}
