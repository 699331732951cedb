/*
 * Mirrors each Float animation frame onto the fragment's progress bar and its percent label,
 * rounding to a whole number for the text, so 42.6 shows 43.
 */
package app.progress

import android.animation.ValueAnimator
import com.evrotor.bewet.R
import kotlin.math.roundToInt

class PercentAnimationListener(private val fragment: ProgressFragment) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val `val` = valueAnimator.animatedValue as Float
        fragment.getBinding().progressBar.setProgress(`val`)
        fragment.getBinding().progressPercentText.text = fragment.getString(R.string.percent, `val`.roundToInt())
    }
}
