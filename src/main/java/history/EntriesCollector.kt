/*
 * Keeps the history list in step with the view model's items flow while the fragment's view is at
 * least started. Each emitted list switches between the empty layout and the list and shows the
 * first toolbar menu item unless the edge item is a placeholder. It then diffs the adapter's
 * current items against the new list and replaces them.
 */
package history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.FlowCollector
import listutils.edgeItem
import views.setViewShown

class EntriesCollector(private val fragment: HistoryFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and starts a
        // fresh collector when it returns.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EntryListCollector(fragment).collect()
        }
    }

    class EntryListCollector(private val fragment: HistoryFragment) {

        suspend fun collect() {
            fragment.getViewModel().items.collect(EntryListUpdater(fragment))
        }

        class EntryListUpdater(private val fragment: HistoryFragment) : FlowCollector<List<HistoryItem>> {
            override suspend fun emit(value: List<HistoryItem>) {
                fragment.binding.emptyLayout.setViewShown(value.isEmpty())
                fragment.binding.entriesRecyclerView.setViewShown(value.isNotEmpty())
                fragment.binding.toolbar.menu.getItem(0)
                    .setVisible(value.edgeItem() !is HistoryItem.PlaceholderItem)

                fragment.adapter.apply {
                    // The diff must run before items is cleared, because the callback gets the
                    // adapter's live list as its old side.
                    DiffUtil.calculateDiff(HistoryDiffCallback(items, value))
                        .dispatchUpdatesTo(this)
                    items.clear()
                    items.addAll(value)
                }
            }
        }
    }
}
