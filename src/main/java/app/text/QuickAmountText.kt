/*
 * Writes an amount onto a text view through setAmountText and, when asked, appends a space and a
 * unit name chosen from the current unit setting.
 */
package app.text

import android.widget.TextView
import app.format.setAmountText
import app.settings2.UnitSystem
import app.settings3.AppSettings
import com.evrotor.bewet.R
import com.google.android.gms.internal.play_billing.k2_2

// A quick amount button: the amount in the chosen units, with the unit when asked.
fun TextView.setQuickAmountText(amount: Double, withUnit: Boolean) {
    setAmountText(amount)
    if (withUnit) {
        // The setting is read again on every call, and any value other than IMPERIAL falls through
        // to millilitres.
        val imperial = k2_2.b(AppSettings::class.java).value.unitSystemPref().get() == UnitSystem.IMPERIAL
        // For example, withUnit true under a metric setting leaves the formatted amount followed
        // by a space and the ml string.
        append(" " + context.getString(if (imperial) R.string.units__floz else R.string.units__ml))
    }
}
