/*
 * Mirrors the view model's period list into the stats pager while the fragment's view is at least
 * started, stopping collection when it drops below that state and restarting on return.
 */
package app.stats

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class StatsLifecycleCollector(
    private val fragment: StatsFragment,
 continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (fragment.viewModel.value as StatsViewModel2).periods.collect {
                with(fragment.pagerAdapter) {
                    entries.clear()
                    entries.addAll(it)
                    notifyDataSetChanged()
                }
                // Moves to the last page without animation, and only when the pager is not already
                // there; a 30-page list targets index 29.
                if (it.size - 1 != fragment.binding.pager.currentItem) {
                    fragment.binding.pager.setCurrentItem(it.size - 1, false)
                }

            }
        }
    }
}
