/*
 * Draws the list view model's state into the fragment's views while the fragment view is at least
 * STARTED. repeatOnLifecycle cancels collection below STARTED and restarts it on return, and the
 * StateFlow replays its current value, so each restart redraws at once. Each state sets the
 * weekday banner, chooses between the empty text and the list, and gives the timepoints to the
 * adapter.
 */
package app.timepoints

import android.os.Build
import android.text.Html
import android.view.View
import androidx.core.text.parseAsHtml
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evrotor.bewet.R
import ui.util.ConfigurationLocale
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import extensions.Extensions
import java.text.DateFormatSymbols

class ViewCreatedCollector(private val fragment: TimepointsListFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectState(this)
        }
    }

    private suspend fun collectState(coroutineScope: CoroutineScope): Unit = fragment.viewModel.uiState.collect {
        renderState(it)
    }

    private fun renderState(state: TimepointsListViewState) {
        val binding = fragment.binding

        // Weekday 0 means no weekday filter is applied
        if (state.weekday != 0) {
            binding.weekdayLayout.visibility = View.VISIBLE
            val configuration = fragment.resources.configuration
            // DateFormatSymbols.weekdays is indexed by Calendar day numbers, so state.weekday 1
            // yields Sunday's name in the configuration's locale.
            val weekday = Extensions.capitalize(
                DateFormatSymbols.getInstance(ConfigurationLocale.getCurrentLocale(configuration)).weekdays[state.weekday]
            )
            val filterText = fragment.getString(R.string.controller_timepoints__filter_text, weekday)
            // The flag-taking Html.fromHtml overload needs API 24 (N), so older devices go through
            // parseAsHtml.
            binding.weekdayText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(filterText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                filterText.parseAsHtml()
            }
        } else {
            binding.weekdayLayout.visibility = View.GONE
        }

        if (state.timepoints.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            binding.timepointsRecyclerView.visibility = View.GONE
        } else {
            binding.emptyText.visibility = View.GONE
            binding.timepointsRecyclerView.visibility = View.VISIBLE
        }

        // Items are replaced even when the list is empty, so a filter that matches nothing clears
        // the old rows.
        fragment.adapter.items.replaceAll(state.timepoints)
    }
}
