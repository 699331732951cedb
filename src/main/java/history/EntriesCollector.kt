package history

import androidx.lifecycle.a
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.FlowCollector
import listutils.edgeItem
import views.setViewShown

class EntriesCollector(private val fragment: HistoryFragment) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.a {
            EntryListCollector(fragment).collect()
        }
    }

    class EntryListCollector(private val fragment: HistoryFragment) {

        suspend fun collect() {
            fragment.viewModel.items.collect(EntryListUpdater(fragment))
        }

        class EntryListUpdater(private val fragment: HistoryFragment) : FlowCollector<List<HistoryEntry>> {
            override suspend fun emit(value: List<HistoryEntry>) {
                // An empty list swaps the recycler out for the empty layout.
                fragment.binding.emptyLayout.setViewShown(value.isEmpty())
                fragment.binding.entriesRecyclerView.setViewShown(value.isNotEmpty())
                // The first menu item is hidden while the edge item is a placeholder.
                fragment.binding.bottomNavigation.menu.getItem(0)
                    .setVisible(value.edgeItem() !is HistoryEntry.PlaceholderItem)

                fragment.adapter.apply {
                    // The diff must run against the previous contents before they are replaced, or
                    // the dispatched positions would not match the adapter's list.
                    DiffUtil.calculateDiff(HistoryDiffCallback(items, value))
                        .dispatchUpdatesTo(this)
                    items.clear()
                    items.addAll(value)
                }
            }
        }
    }
}
