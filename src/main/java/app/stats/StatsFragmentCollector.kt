/*
 * Keeps the toolbar's period menu and the period text in step with StatsViewModel2's periodFlow
 * while the view lifecycle is at least STARTED. Each emitted Period checks its matching menu item.
 * The period text is refreshed only when the pager shows its last page.
 */
package app.stats

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evrotor.bewet.R

class StatsFragmentCollector(private val fragment: StatsFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = collect()

  suspend fun collect() {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      (fragment.viewModel.value as StatsViewModel2).periodFlow.collect { period ->
        val itemId = when (period) {
          Period.DAY -> R.id.action_period_day
          Period.WEEK -> R.id.action_period_week
          Period.MONTH -> R.id.action_period_month
          Period.YEAR -> R.id.action_period_year
        }
        // With ?., an id that is missing from the menu leaves the menu unchanged.
        fragment.binding.toolbar.menu.findItem(itemId)?.setChecked(true)

        // With itemCount 5, only item 4 triggers the refresh, and other pages keep their current
        // text.
        if (fragment.binding.pager.getCurrentItem() == fragment.pagerAdapter.itemCount - 1) {
          fragment.updatePeriodText(fragment.binding.pager.getCurrentItem())
        }
      }
    }
  }
}
