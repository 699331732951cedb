/*
 * Preference.Base over a nullable String whose get reads the key straight from SharedPreferences,
 * giving null when it was never written.
 */
package app.settings3

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow

/**
 * A nullable string preference; an absent key reads as null.
 */
class StringPreference(
    flow: Flow<String>,
    prefs: SharedPreferences,
    key: String,
) : Preference.Base<String?>(flow, prefs, key) {

    override fun get(): String? = prefs.getString(key, null)
}
