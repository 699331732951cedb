package history

import androidx.lifecycle.a
import com.google.android.material.snackbar.Snackbar
import com.evrotor.bewet.R
import entity.Intake
import kotlinx.coroutines.flow.FlowCollector

class RemovalCollector(private val fragment: HistoryFragment) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.a {
            UndoSnackbarCollector(fragment).collect()
        }
    }

    class UndoSnackbarCollector(private val fragment: HistoryFragment) {

        suspend fun collect() {
            fragment.viewModel.deletedIntakeFlow.collect(SnackbarShower(fragment))
        }

        class SnackbarShower(private val fragment: HistoryFragment) : FlowCollector<Intake?> {
            override suspend fun emit(value: Intake?) {
                // Null emissions show nothing. Each non-null intake shows its own snackbar with an
                // undo action.
                value?.let {
                    Snackbar.h(
                        fragment.binding.root,
                        fragment.getString(R.string.record_removed)
                    ).apply {
                        // Undo goes through the view model and does not pass the emitted intake
                        // back.
                        setAction(fragment.getString(R.string.undo)) {
                            fragment.viewModel.undoDeletion()
                        }
                    }.show()
                }
            }
        }
    }
}
