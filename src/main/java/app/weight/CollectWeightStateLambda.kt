/*
 * Mirrors the weight view model's state onto the weight screen while its view is started. Each
 * emitted state updates the weight texts, the BMI panel, the chart, the record list and the period
 * tabs in one pass. A wrapper class exposes the collector as a suspend function of a coroutine
 * scope and ignores that scope.
 */
package app.weight

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import java.text.DecimalFormat
import ui.util.setViewShown
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import na.ChartEntry
import util.setWeightText

suspend fun WeightFragment.collectWeightState() {
        // Collection starts when the view reaches STARTED, is cancelled when it drops below, and
        // restarts on the next start.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.stateAlias.collect { state ->
                binding.currentWeightText.setWeightText(state.currentWeight)

                // A target of zero or less counts as unset, so the target text and chart goal
                // shown before are left as they were.
                if (state.targetWeight > 0) {
                    binding.targetWeightText.setWeightText(state.targetWeight)
                    binding.chart.goal = state.targetWeight
                }

                // Without a positive height no BMI can be shown, so a prompt for height replaces
                // the BMI panel and its button.
                if (state.height > 0) {
                    binding.bmiNeedHeightLayout.visibility = View.GONE
                    binding.bmiContentLayout.visibility = View.VISIBLE
                    binding.bmiMoreButton.visibility = View.VISIBLE

                    binding.bmiIndicator.index = state.bodyMassIndex
                    binding.bmiValueText.text = DecimalFormat("##.#").format(state.bodyMassIndex)

                    run {
                        // The first category whose range holds the index sets the colour and name,
                        // and return@run stops at that match. A rangeEnd of zero marks a range
                        // with no upper bound.
                        binding.bmiIndicator.categories.forEach { category ->
                            if (category.rangeStart <= state.bodyMassIndex &&
                                (category.rangeEnd >= state.bodyMassIndex || category.rangeEnd == .0)) {
                                binding.bmiValueText.setTextColor(ContextCompat.getColor(requireContext(), category.colorResId))
                                binding.bmiCategoryText.setText(category.nameResId)

                                return@run
                            }
                        }
                    }
                } else {
                    binding.bmiNeedHeightLayout.visibility = View.VISIBLE
                    binding.bmiContentLayout.visibility = View.GONE
                    binding.bmiMoreButton.visibility = View.GONE
                }

                binding.recordsLayout.setViewShown(state.latestEntries.isNotEmpty())
                // The button to see all records appears only when there are more than five
                // entries.
                binding.showRecordsButton.setViewShown(state.latestEntries.size > 5)

                binding.chart.formatter = ChartLabelFormatter(requireContext(), state.period)
                binding.chart.setItems(state.chartItems.map { entry -> ChartEntry(entry.amount, entry.date.time) })
                // Labels are thinned for longer periods: every sixth for a month, every second for
                // a year, and every one otherwise.
                binding.chart.setXAxisShowLabelsEvery(
                    when (state.period) {
                        Period.MONTH -> 6
                        Period.YEAR -> 2
                        else -> 1
                    }
                )
                binding.chart.invalidate()

                adapter.items.apply {
                    // The diff must be computed before clear, because the callback reads this same
                    // list as the old items.
                    val difference = DiffUtil.calculateDiff(EntryDiffCallback(this, state.latestEntries))

                    clear()
                    addAll(state.latestEntries)

                    difference.dispatchUpdatesTo(adapter)
                }

                stylePeriodTab(binding.periodWeekText, state.period == Period.WEEK)
                stylePeriodTab(binding.periodMonthText, state.period == Period.MONTH)
                stylePeriodTab(binding.periodYearText, state.period == Period.YEAR)
            }
        }
    }

class CollectWeightStateLambda(
    private val fragment: WeightFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectWeightState()
    }
}
