package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun updateData(current: Preferences, transform: suspend (t: Preferences) -> Preferences): Preferences {
    // The transform must return a MutablePreferences, or the cast throws; that result is frozen
    // before being returned.
    val transformation = transform(current)
    (transformation as MutablePreferences).frozen.set(true)
    return transformation
}
