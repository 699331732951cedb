/*
 * Animation listener whose only effect is in onAnimationEnd; the start, cancel and repeat
 * callbacks do nothing.
 */
package ui.util;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Hides the view once the animation has ended.
 */
public final class HideAnimatorListener implements Animator.AnimatorListener {

    public final View view;

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }


    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * Takes a FrameLayout but stores it as a plain View, since only setVisibility is used.
     */
    public HideAnimatorListener(FrameLayout view) {
        this.view = view;
    }
}
