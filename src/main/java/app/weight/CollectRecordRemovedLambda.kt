/*
 * Shows a "record removed" snackbar with an undo action whenever the view model's lastDeletedAlias
 * flow emits an entry, and collects only while the fragment's view lifecycle is at least STARTED.
 * CollectRecordRemovedLambda runs that collection as a suspend function of a CoroutineScope it
 * does not use.
 */
package app.weight

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.evrotor.bewet.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun WeightFragment.collectRecordRemoved() {
        // repeatOnLifecycle cancels the collection when the view falls below STARTED and starts a
        // new one on the next start, so it suspends until the lifecycle is destroyed.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A null value means no pending deletion, so nothing is shown.
            viewModel.lastDeletedAlias.collect { entry ->
                entry ?: return@collect

                // Undo is offered only while the long snackbar is visible.
                Snackbar.make(binding.root, getString(R.string.record_removed), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.undo)) { viewModel.undoDelete() }
                    .show()
            }
        }
    }

class CollectRecordRemovedLambda(
    private val fragment: WeightFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectRecordRemoved()
    }
}
