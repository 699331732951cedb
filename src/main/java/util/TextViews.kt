/*
 * Sets a text view to a volume or a weight in the user's units; the unit system is read from
 * settings on every call.
 */
package util

import android.widget.TextView
import app.settings2.UnitSystem
import app.settings3.AppSettings
import app.utils.VolumeFormatter
import app.utils.WeightFormatter
import com.evrotor.bewet.R
import com.google.android.gms.internal.play_billing.k2_2
import java.text.DecimalFormat

/**
 * The pattern keeps at most two decimals and drops trailing zeros, so 1500 ml shows as 1.5 and
 * 2000 ml as 2.
 */
private val litersFormat = DecimalFormat("#.##")

// A target in millilitres: litres with up to two decimals (2310 gives "2.31 l"), or fluid ounces.
fun TextView.setDecimalText(milliliters: Double) {
    val settings: AppSettings = k2_2.b(AppSettings::class.java).value
    text = if (settings.unitSystemPref().get() == UnitSystem.METRIC) {
        context.getString(R.string.units__lt_with_value, litersFormat.format(milliliters / 1000))
    } else {
        VolumeFormatter.formatVolumeWithUnit(context, milliliters, true)
    }
}

// A weight in grams in the user's units.
fun TextView.setWeightText(grams: Double) {
    text = WeightFormatter.formatWeightWithUnit(context, grams)
}
