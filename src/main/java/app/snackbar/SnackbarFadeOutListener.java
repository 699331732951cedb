/*
 * Animator listener for a snackbar's hide animation. On start it fades the content layout's q
 * view, and s if visible, from opaque to transparent over 180 ms with no delay. On end it calls
 * bar.c().
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeOutListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarFadeOutListener(BaseTransientBottomBar bar, int extra) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.c();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) bar.d;
        // Alpha is forced to 1 first so the fade always starts from fully visible.
        contentLayout.q.setAlpha(1.0f);
        contentLayout.q.animate().alpha(0.0f)
            .setDuration(180)
            .setStartDelay(0)
            .start();
        // s is animated only while VISIBLE; a hidden or gone s keeps its alpha.
        if (contentLayout.s.getVisibility() == View.VISIBLE) {
            contentLayout.s.setAlpha(1.0f);
            contentLayout.s.animate().alpha(0.0f)
                .setDuration(180)
                .setStartDelay(0)
                .start();
        }
    }
}
