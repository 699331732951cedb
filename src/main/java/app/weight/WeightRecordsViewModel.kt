/*
 * Holds the weight-records screen state and routes user edits to action classes. On creation it
 * starts collecting the database's record stream into a state flow that the fragment reads. The
 * delete and restore actions write the deleted-record state, and the snackbar collector reads it.
 * Each public operation launches its action in the view model's scope, so the work stops when the
 * view model is cleared.
 */
package app.weight

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.google.android.gms.internal.play_billing.k2_2
import com.evrotor.bewet.database.BewetDatabase
import entity.WeightRecord
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WeightRecordsViewModel : ViewModel() {

    internal val database: BewetDatabase by k2_2.b(BewetDatabase::class.java)

    internal val workManager: WorkManager by k2_2.b(WorkManager::class.java)

    private val records = MutableStateFlow<List<WeightRecord>>(emptyList())

    val recordsState: StateFlow<List<WeightRecord>> = records

    /**
     * Mutable and internal so the actions can set it; null means there is nothing to undo.
     */
    internal val deletedRecord = MutableStateFlow<WeightRecord?>(null)

    val deletedRecordState: StateFlow<WeightRecord?> = deletedRecord

    init {
        viewModelScope.launch {
            database.weightDao().observeAll().collect(RecordsStateConsumer(viewModel = this@WeightRecordsViewModel))
        }
    }

    class RecordsStateConsumer(private val viewModel: WeightRecordsViewModel) : FlowCollector<List<WeightRecord>> {

        /**
         * Each database emission replaces the whole list, and the fragment diffs it against what
         * it shows.
         */
        override suspend fun emit(value: List<WeightRecord>) {
            viewModel.records.value = value
        }
    }

    fun deleteRecord(weightRecord: WeightRecord) {
        viewModelScope.launch {
            DeleteRecordAction(
                viewModel = this@WeightRecordsViewModel,
                record = weightRecord
            ).run()
        }
    }

    fun restoreLatestDeletedRecord() {
        viewModelScope.launch {
            RestoreDeletedRecordAction(viewModel = this@WeightRecordsViewModel).run()
        }
    }

    fun updateRecord(weightRecord: WeightRecord) {
        viewModelScope.launch {
            UpdateRecordAction(
                viewModel = this@WeightRecordsViewModel,
                record = weightRecord
            ).run()
        }
    }
}
