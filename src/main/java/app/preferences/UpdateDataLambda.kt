package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun updateData(current: Preferences, transform: suspend (t: Preferences) -> Preferences): Preferences {
    // The transform must return a MutablePreferences, or the cast throws; a frozen copy of that
    // result is returned.
    val transformation = transform(current)
    return (transformation as MutablePreferences).toPreferences()
}
