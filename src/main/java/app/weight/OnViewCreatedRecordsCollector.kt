/*
 * Keeps the fragment's list adapter in step with the view model's record list while the view is
 * started. Each new list is diffed against the adapter's current items, the items are replaced,
 * and the computed changes are dispatched so only altered rows update.
 */
package app.weight

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import entity.WeightRecord
import kotlinx.coroutines.flow.FlowCollector

internal class OnViewCreatedRecordsCollector(private val fragment: WeightRecordsFragment) {

    suspend fun collect() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            RecordsListCollector(fragment = fragment).collect()
        }
    }

    class RecordsListCollector(private val fragment: WeightRecordsFragment) {

        suspend fun collect() {
            fragment.viewModel.recordsState.collect(RecordsListConsumer(fragment = fragment))
        }

        class RecordsListConsumer(private val fragment: WeightRecordsFragment) : FlowCollector<List<WeightRecord>> {

            override suspend fun emit(value: List<WeightRecord>) {
                // The diff must be computed before clearing, since it reads the old list from the
                // adapter's own items.
                val diff = DiffUtil.calculateDiff(
                    EntryDiffCallback(
                        fragment.adapter.items,
                        value
                    )
                )
                fragment.adapter.items.clear()
                fragment.adapter.items.addAll(value)
                diff.dispatchUpdatesTo(fragment.adapter)
            }
        }
    }
}
