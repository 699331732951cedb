/*
 * Copies the given preferences into a mutable set, runs the block on that copy and returns it.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.util.LinkedHashMap

suspend fun edit(current: Preferences, block: suspend MutablePreferences.() -> Unit): Preferences =
            current.toMutablePreferences()
                .apply { block() }
