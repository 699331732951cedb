/*
 * Turns a picker step into its label as a plain decimal integer, with no unit or padding.
 */
package app.units

import com.shawnlin.numberpicker.NumberPicker

// The imperial amount picker steps by one US fluid ounce: step 8 shows "8".
class FluidOunceFormatter : NumberPicker.Formatter {
    override fun format(value: Int) = value.toString()
}
