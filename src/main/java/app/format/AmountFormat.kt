/*
 * Formats millilitre amounts for display, converting to fluid ounces when the imperial unit system
 * is selected. The unit preference is read again on every call, so a changed setting shows the
 * next time a text is set.
 */
@file:JvmName("AmountFormat")

package app.format

import android.widget.TextView
import app.settings2.UnitSystem
import app.settings3.AppSettings
import com.evrotor.bewet.R
import com.google.android.gms.internal.play_billing.k2_2
import kotlin.math.roundToInt

// Amounts are kept in ml; imperial units show them in fl oz.
private fun amountInUnits(amount: Double): Int {
    val settings = k2_2.b(AppSettings::class.java).value
    // There are 29.5735 ml in a US fluid ounce, and roundToInt rounds halves up. So 250 ml gives
    // 8.45, shown as 8.
    return (if (settings.unitSystemPref().get() == UnitSystem.IMPERIAL) amount / 29.5735 else amount).roundToInt()
}

fun TextView.setAmountText(amount: Double) {
    text = amountInUnits(amount).toString()
}

fun TextView.setAmountText(amount: Float) = setAmountText(amount.toDouble())

// What a modificator adds to the target, as "+250 ml". The flag and the defaults mask of the
// callers' default arguments are not used.
fun setModificatorText(view: TextView, amount: Double, flag: Boolean, defaults: Int) {
    val settings = k2_2.b(AppSettings::class.java).value
    val units = if (settings.unitSystemPref().get() == UnitSystem.IMPERIAL) R.string.units__floz else R.string.units__ml
    // In imperial, 250 ml reads "+8 " followed by the units__floz string. In metric it reads "+250
    // " followed by units__ml.
    view.text = "+" + amountInUnits(amount) + " " + view.context.getString(units)
}
