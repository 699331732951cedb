/*
 * Animator listener for a snackbar's show animation. On start it fades the content layout's q
 * view, and s if visible, from transparent to opaque over 180 ms after a 70 ms delay. On end it
 * calls bar.d().
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeInListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarFadeInListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.d();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) bar.d;
        // Alpha is zeroed first so the view stays hidden during the 70 ms start delay instead of
        // showing at its old opacity.
        contentLayout.q.setAlpha(0.0f);
        contentLayout.q.animate().alpha(1.0f)
            .setDuration(180)
            .setStartDelay(70)
            .start();
        // s is animated only while VISIBLE; a hidden or gone s keeps its alpha.
        if (contentLayout.s.getVisibility() == View.VISIBLE) {
            contentLayout.s.setAlpha(0.0f);
            contentLayout.s.animate().alpha(1.0f)
                .setDuration(180)
                .setStartDelay(70)
                .start();
        }
    }
}
