/*
 * Publishes the More screen's state as a read-only StateFlow. On creation, a coroutine in
 * viewModelScope merges five settings flows with combine. Each combined emission builds a copy of
 * the current state and replaces the whole value.
 */
package app.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.RemoteConfig
import app.settings3.AppSettings
import app.settings3.StringPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoreViewModel : ViewModel() {

    val settings by injectLazy<AppSettings>()
    private val config by injectLazy<RemoteConfig>()

    private val state = MutableStateFlow(MoreViewState())
    /**
     * The same MutableStateFlow is typed as StateFlow so observers see a read-only type.
     */
    val uiState = state as StateFlow<MoreViewState>

    init {
        viewModelScope.launch {
            // Locale is read through a StringPreference built from the store's flow and prefs
            // under the key "locale", not through a ready-made preference on settings.
            val locale = StringPreference(settings.store.flow, settings.store.prefs, "locale").flow()
            val nightMode = settings.nightModePref.flow()
            val firstDayOfWeek = settings.firstDayOfWeekPref.flow()
            val unitSystem = settings.unitSystemPref.flow()
            val isPremium = settings.premiumPref.flow()

            // combine emits only after each of the five flows has emitted at least once, so until
            // then uiState holds the MoreViewState() defaults.
            combine(
                locale,
                nightMode,
                firstDayOfWeek,
                unitSystem,
                isPremium,
            ) { locale, nightMode, firstDayOfWeek, unitSystem, isPremium ->
                // Builds the new state from the current one, reading the installation id and feedback address on each change
                state.value.copy(
                    locale = locale,
                    nightMode = nightMode,
                    firstDayOfWeek = firstDayOfWeek,
                    unitSystem = unitSystem,
                    isPremium = isPremium,
                    installationId = settings.store.prefs.getString("installation_id", null),
                    feedbackEmail = config.getString("feedback_email"),
                )
            }.collect {
                // The previous value passed to update is ignored, and the emitted copy replaces
                // the state wholesale.
                state.update { _ -> it }
            }
        }
    }
}
