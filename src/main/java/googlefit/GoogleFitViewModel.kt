/*
 * Builds one GoogleFitViewState from five Fit settings and keeps it in a StateFlow that re-reads
 * all five whenever the settings store's flow emits, whatever value it emits; the other methods
 * expose the settings or set single switches.
 */
package googlefit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings3.BooleanPref
import app.settings3.GoogleFitSettings
import com.google.android.gms.internal.play_billing.k2_2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The Google Fit screen's switches, read from the Fit settings store and re-read on every change to it.
 */
class GoogleFitViewModel : ViewModel() {
    private val fitSettings: GoogleFitSettings by k2_2.b(GoogleFitSettings::class.java)

    /**
     * Eagerly starts collecting at once in viewModelScope, and readState() supplies the first
     * value, so viewState is current before any emission.
     */
    @JvmField
    val viewState: StateFlow<GoogleFitViewState> =
        fitSettings.store.flow.map { readState() }.stateIn(viewModelScope, SharingStarted.Eagerly, readState())

    // MultiClickListener's name for viewState
    @JvmField
    val state: StateFlow<GoogleFitViewState> = viewState

    fun getSettings(): GoogleFitSettings = fitSettings

    fun getPreferences(): GoogleFitSettings = fitSettings

    fun setEnabled(enabled: Boolean) = fitSettings.googleFitEnabledPref().set(enabled)

    // The water export switch, as MenuClickListener#3 toggles it
    fun preference() = WaterExport(fitSettings)

    class WaterExport(private val settings: GoogleFitSettings) {
        fun flow(): BooleanPref = settings.waterExportPref()
    }

    private fun readState(): GoogleFitViewState {
        // The two import flags come straight from the store's preferences, false when never
        // written; the other three go through their typed prefs.
        val prefs = fitSettings.store.prefs
        return GoogleFitViewState(
            fitSettings.googleFitEnabledPref().get() as Boolean,
            prefs.getBoolean("water_import_is_enabled", false),
            fitSettings.waterExportPref().get() as Boolean,
            prefs.getBoolean("weight_import_is_enabled", false),
            fitSettings.weightExportPref().get() as Boolean
        )
    }
}
