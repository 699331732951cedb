/*
 * Adds to StatsViewModel a lazily obtained AppSettings, exposed through @JvmField as a plain field
 * so Java reads it without a getter.
 */
package app.stats

import app.settings3.AppSettings
import com.google.android.gms.internal.play_billing.k2_2

/** StatsFragment's view model: the pages of the chosen period, and the setting the menu writes. */
class StatsViewModel2 : StatsViewModel() {
    @JvmField val preferences: Lazy<AppSettings> = k2_2.b(AppSettings::class.java)
}
