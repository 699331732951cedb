package app.more

import app.settings2.PowerMode
import app.settings2.UnitSystem
import app.settings3.AppSettings
import app.settings3.Preference
import com.google.android.gms.internal.play_billing.k2_2

// Lazy inject from the container
inline fun <reified T : Any> injectLazy(): Lazy<T> = k2_2.b(T::class.java)

// The settings the tab observes, typed for combine
@Suppress("UNCHECKED_CAST")
val AppSettings.nightModePref: Preference.Base<PowerMode>
    get() = nightModePref() as Preference.Base<PowerMode>

@Suppress("UNCHECKED_CAST")
val AppSettings.firstDayOfWeekPref: Preference.Base<Int>
    get() = firstDayOfWeekPref() as Preference.Base<Int>

@Suppress("UNCHECKED_CAST")
val AppSettings.unitSystemPref: Preference.Base<UnitSystem>
    get() = unitSystemPref() as Preference.Base<UnitSystem>

@Suppress("UNCHECKED_CAST")
val AppSettings.premiumPref: Preference.Base<Boolean>
    get() = premiumPref() as Preference.Base<Boolean>

fun MoreViewState.copy(
    locale: String? = this.locale,
    nightMode: PowerMode = this.nightMode,
    firstDayOfWeek: Int = this.firstDayOfWeek,
    unitSystem: UnitSystem = this.unitSystem,
    isPremium: Boolean = this.isPremium,
    installationId: String? = this.installationId,
    feedbackEmail: String? = this.feedbackEmail,
) = MoreViewState(locale, nightMode, firstDayOfWeek, unitSystem, isPremium, installationId, feedbackEmail)
