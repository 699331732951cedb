package util

import android.widget.TextView
import app.utils.VolumeFormatter
import app.utils.WeightFormatter

// A volume in millilitres in the user's units, litres from 1000 ml.
fun TextView.setDecimalText(milliliters: Double) {
    text = VolumeFormatter.formatVolumeWithUnit(context, milliliters, true)
}

// A weight in grams in the user's units.
fun TextView.setWeightText(grams: Double) {
    text = WeightFormatter.formatWeightWithUnit(context, grams)
}
