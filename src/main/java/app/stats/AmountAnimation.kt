/*
 * Animates a TextView's volume text from 0 up to amount over 400 ms. Each frame is formatted by
 * ViewUtils.setVolumeText, and amount passes through Float on the way.
 */
package app.stats

import android.animation.ValueAnimator
import android.widget.TextView
import extensions.ViewUtils

// Counts the shown volume up from zero to amount.
fun TextView.animateValue(amount: Double, withUnit: Boolean) {
    ValueAnimator.ofFloat(0f, amount.toFloat()).apply {
        duration = 400
        addUpdateListener { ViewUtils.setVolumeText(this@animateValue, (it.animatedValue as Float).toDouble(), withUnit, 0) }
    }.start()
}
