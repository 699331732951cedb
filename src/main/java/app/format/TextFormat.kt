/*
 * Labels the amount picker's steps. The picker's own value stays in steps.
 */
package app.format

import com.shawnlin.numberpicker.NumberPicker

// The metric amount picker steps by 10 ml: step 25 shows "250".
class TextFormat : NumberPicker.Formatter {
    override fun format(value: Int) = (value * 10).toString()
}
