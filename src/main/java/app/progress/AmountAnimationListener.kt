/*
 * Pushes each frame of a float animator into the fragment's amount text through setAmountText; the
 * cast requires the animator to produce Float values.
 */
package app.progress

import android.animation.ValueAnimator
import app.format.setAmountText

class AmountAnimationListener(private val fragment: ProgressFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        fragment.getBinding().progressAmountText.setAmountText(animatedValue)
    }
}
