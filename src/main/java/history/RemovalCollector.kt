/*
 * Shows an undo snackbar for each intake the view model reports as deleted, collecting
 * deletedIntakeFlow only while the fragment's view is at least started. A null emission shows
 * nothing. A non-null one shows a long snackbar on the binding root, and its undo action calls
 * undoDeletion on the view model. Stopping the view cancels the collection, and returning to
 * STARTED begins a new one.
 */
package history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.evrotor.bewet.R
import entity.Intake
import kotlinx.coroutines.flow.FlowCollector

class RemovalCollector(private val fragment: HistoryFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UndoSnackbarCollector(fragment).collect()
        }
    }

    class UndoSnackbarCollector(private val fragment: HistoryFragment) {

        suspend fun collect() {
            fragment.getViewModel().deletedIntakeFlow.collect(SnackbarShower(fragment))
        }

        class SnackbarShower(private val fragment: HistoryFragment) : FlowCollector<Intake?> {
            override suspend fun emit(value: Intake?) {
                value?.let {
                    Snackbar.make(
                        fragment.binding.root,
                        fragment.getString(R.string.record_removed), Snackbar.LENGTH_LONG
                    ).apply {
                        // The view model is looked up through the fragment when the action is
                        // tapped, not when the intake is emitted.
                        setAction(fragment.getString(R.string.undo)) {
                            fragment.getViewModel().undoDeletion()
                        }
                    }.show()
                }
            }
        }
    }
}
