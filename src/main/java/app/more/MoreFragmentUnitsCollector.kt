/*
 * Renders the settings summary on MoreFragment from the settings view model's uiState. collect()
 * binds collection to the view lifecycle, UnitsStateLauncher feeds uiState into a new collector,
 * and emit fills the labels. Those are the unit system, language, night mode and first-day-of-week
 * labels, and emit also sets whether the purchase layout is hidden. Each emitted state rewrites
 * every label, so the order of emissions alone decides what is shown.
 */
package app.more

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.settings2.UnitSystem
import com.evrotor.bewet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import strings.capitalizeFirst
import java.text.DateFormatSymbols
import java.util.Calendar
import ui.util.ConfigurationLocale
import ui.util.ViewUtils

class MoreFragmentUnitsCollector(private val fragment: MoreFragment) :
    FlowCollector<MoreViewState>, suspend (CoroutineScope) -> Unit {
    // MoreFragment launches it as its coroutine block
    constructor(fragment: MoreFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    override suspend fun emit(state: MoreViewState) {
        with(fragment) {
            val binding = getBinding()
            // The check is by identity, so any value other than UnitSystem.METRIC shows the US
            // short label.
            binding.unitSystemValue.setText(
                getString(
                    if (state.unitSystem === UnitSystem.METRIC) R.string.unit_system__metric_short else R.string.unit_system__usa_short
                )
            )
            // The language comes from the current configuration locale, not from state, so it
            // reflects the locale in effect when each state arrives.
            val displayLanguage =
                ConfigurationLocale.getCurrentLocale(resources.configuration).displayLanguage
            // Upper-cases only the first character, e.g. "français" becomes "Français".
            binding.languageValue.text = displayLanguage.substring(0, 1)
                .uppercase() + displayLanguage.substring(1)

            binding.nightModeValue.setText(
                getString(
                    when (state.nightMode.ordinal) {
                        0 -> R.string.nightmode_enabled
                        1 -> R.string.nightmode_disabled
                        else -> R.string.nightmode_follow_system
                    }
                )
            )
            binding.firstDayOfWeekValue.setText(
                capitalizeFirst(
                    DateFormatSymbols.getInstance(
                        ConfigurationLocale.getCurrentLocale(resources.configuration)
                    ).weekdays[when (state.firstDayOfWeek) {
                        2 -> Calendar.MONDAY
                        7 -> Calendar.SATURDAY
                        else -> Calendar.SUNDAY
                    }]
                )
            )

            // isPremium is passed as the hidden flag for the purchase layout.
            ViewUtils.setViewHidden(binding.purchaseLayout, state.isPremium)
        }
    }

    class UnitsStateLauncher(private val fragment: MoreFragment) {
        suspend fun collect() {
            with(fragment){
                getSettingsViewModel().uiState.collect(MoreFragmentUnitsCollector(fragment))
            }
        }
    }

    /**
     * Collection runs only while the view lifecycle is at least STARTED and restarts with a new
     * collector each time it is started again.
     */
    suspend fun collect() = with(fragment){
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MoreFragmentUnitsCollector.UnitsStateLauncher(this@with).collect()
        }
    }
}
