/*
 * Renders the stats view model's consumption state into one stats page's views. repeatOnLifecycle
 * starts collecting stateFlow each time the view lifecycle reaches CREATED and cancels the
 * collection when it falls below that state. Each emitted state decides which of loadingLayout,
 * emptyLayout and dataLayout is visible. Content states also fill the counters, the pie chart, the
 * line chart and the adapter before the data layout fades in.
 */
package app.stats

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import na.ChartEntry
import qa.PieSlice
import ui.util.ViewUtils

class PageFragmentCollector(private val fragment: StatsPageFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) = collect()

  /**
   * Suspends until the view lifecycle is destroyed, because repeatOnLifecycle only returns then,
   * so the caller's coroutine stays busy for the whole life of the view.
   */
  suspend fun collect() {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
      (fragment.viewModel.value as StatsViewModel).stateFlow.collect { state ->
        when (state) {
          is ConsumptionState.Empty -> {
            ViewUtils.fadeIn(fragment.binding.loadingLayout)
            fragment.binding.emptyLayout.setVisibility(View.GONE)
            fragment.binding.dataLayout.setVisibility(View.GONE)
          }

          is ConsumptionState.Loading -> {
            ViewUtils.fadeOut(fragment.binding.loadingLayout)
            ViewUtils.fadeIn(fragment.binding.emptyLayout)
            fragment.binding.dataLayout.setVisibility(View.GONE)
          }

          is ConsumptionState.Content -> {
            // The total and daily amounts are animated to their new values, while the intake count
            // is set directly as text.
            fragment.binding.totalWaterConsumedText.animateValue(
                state.totalWaterConsumed,
                true
            )
            fragment.binding.dailyWaterConsumedText.animateValue(
                state.dailyWaterConsumed,
                true
            )
            fragment.binding.dailyIntakesText.setText(state.dailyIntakes.toString())

            // Builds one slice per BeverageAmountItem, keyed by beverage id, in the order of
            // state.beveragesAmounts.
            fragment.binding.pieChart.setData(
                state.beveragesAmounts.map {
              PieSlice(
                  id = it.beverage.id,
                  name = it.beverage.name,
                  color = it.beverage.color,
                  amount = it.amount
              )
            }
            )

            fragment.binding.lineChart.setItems(
                state.datesAmounts.map {
              ChartEntry(
                  value = it.amount,
                  time = it.date.time
              )
            }
            )
            // Requests a redraw so that the entries just set are drawn.
            fragment.binding.lineChart.invalidate()

            // The adapter's existing list is cleared and refilled in place, so a repeated Content
            // emission replaces the rows instead of appending duplicates.
            fragment.adapter.apply {
              items.clear()
              items.addAll(state.beveragesAmounts)
              refresh()
            }

            // Switches layouts only after every view holds the new content, so the data layout
            // never fades in with stale values.
            fragment.binding.emptyLayout.setVisibility(View.GONE)
            ViewUtils.fadeOut(fragment.binding.loadingLayout)
            ViewUtils.fadeIn(fragment.binding.dataLayout)
          }
        }
      }
    }
  }
}
