package app.settings3

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FlowablePreferences(
    @JvmField val prefs: SharedPreferences
) {

    // Emits the key of every preference that changes while collected
    @JvmField val flow: Flow<String> = callbackFlow<String> {
        val listener = PrefListener { trySend(it) }
        // SharedPreferences holds listeners weakly, so this local keeps the listener reachable
        // while collecting.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until collection stops, then unregisters; every collector registers its own
        // listener.
        awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    fun floatFlow(
        key: String,
        defaultValue: Double
    ) = DoublePref(
        flow,
        prefs,
        key,
        defaultValue
    )

    fun longFlow(
        key: String,
        defaultValue: Long
    ) = LongPref(
        flow,
        prefs,
        key,
        defaultValue
    )

    // The weight screen's name for floatFlow.
    fun doublePref(key: String, defaultValue: Double) = floatFlow(key, defaultValue)

    // The review dialog's name for longFlow
    fun longPreference(key: String, defaultValue: Long) = longFlow(key, defaultValue)

    // The Google Fit import workers' name for longFlow
    fun pref(key: String, defaultValue: Long) = longFlow(key, defaultValue)

    // Home's after-intake prompt's name for longFlow
    fun getLong(key: String, defaultValue: Long) = longFlow(key, defaultValue)
}
