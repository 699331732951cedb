/*
 * Kotlin-side helpers for the More tab's model: typed views of two AppSettings preferences, and a
 * copy for MoreViewState. The copy casts the untyped values back to the constructor's types, so a
 * value of another type or a null for nightMode, firstDayOfWeek, unitSystem or isPremium throws.
 */
package app.more

import app.settings2.PowerMode
import app.settings2.UnitSystem
import app.settings3.AppSettings
import app.settings3.Preference
import com.google.android.gms.internal.play_billing.k2_2

// Lazy inject from the container
inline fun <reified T : Any> injectLazy(): Lazy<T> = k2_2.b(T::class.java)

// The Kotlin listeners' name for the view model's settings
fun MoreViewModel.getSettings(): AppSettings = settings

// The settings the tab observes, typed for combine
@Suppress("UNCHECKED_CAST")
val AppSettings.nightModePref: Preference.Base<PowerMode>
    get() = nightModePref() as Preference.Base<PowerMode>

/**
 * As with nightModePref, the cast checks only the Preference.Base type, so a stored value that
 * isn't a Boolean fails where it is read, not here.
 */
@Suppress("UNCHECKED_CAST")
val AppSettings.premiumPref: Preference.Base<Boolean>
    get() = premiumPref() as Preference.Base<Boolean>

// The preference values come untyped where AppSettings has a getter of the same name
fun MoreViewState.copy(
    locale: String? = this.locale,
    nightMode: Any? = this.nightMode,
    firstDayOfWeek: Any? = this.firstDayOfWeek,
    unitSystem: Any? = this.unitSystem,
    isPremium: Any? = this.isPremium,
    installationId: String? = this.installationId,
    feedbackEmail: String? = this.feedbackEmail,
) = MoreViewState(locale, nightMode as PowerMode, firstDayOfWeek as Int, unitSystem as UnitSystem, isPremium as Boolean, installationId, feedbackEmail)
