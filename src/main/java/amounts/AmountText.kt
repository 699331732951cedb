package amounts

import android.widget.TextView
import app.format.setAmountText as setAmount

// The history list's name for app.format's setAmountText.
fun TextView.setAmountText(amount: Double) = setAmount(amount)
