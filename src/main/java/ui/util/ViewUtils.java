package ui.util;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ViewUtils {
     public static void setViewHidden(View view, boolean hidden) {
         view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

     public static void setViewShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
     }

     public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
     }

     public static final void applyStatusBarPadding(ViewGroup self) {
        final String S_D = "dimen";
        // getIdentifier returns 0 when the resource is missing, so padding is then left unchanged.
        int heightResId = self.getResources().getIdentifier("status_bar_height", S_D, "android");
        if (heightResId > 0) {
            // Left, right and bottom padding are reset to 0.
            self.setPadding(0, self.getResources().getDimensionPixelSize(heightResId), 0, 0);
        }
     }

    public static final void fadeIn(FrameLayout self) {

        boolean shown = self.getVisibility() == View.VISIBLE;
        // An already visible view is not reset to transparent; if it is not fully opaque (for
        // example while fading out), it is animated back to opaque from its current alpha.
        if (!shown) {
            self.setAlpha(0.0F); // animate from fully transparent to opaque
            self.setVisibility(View.VISIBLE);
        }
        if (self.getAlpha() < 1.0F) {
            // Clearing the listener matters because the view's animator keeps it between runs:
            // without this, the hide listener left by fadeOut would set the view to GONE when the
            // fade-in ends.
            self
                    .animate()
                    .alpha(1.0F)
                    .setDuration(320L)
                    .setListener((Animator.AnimatorListener)null)
                    .start();
        }
    }

    public static final void fadeOut(final FrameLayout self) {
        // The view is made visible so the fade can be seen. The listener sets it to GONE at the
        // end, with alpha left at 0.
        self.setVisibility(View.VISIBLE);
        self.animate()
                .alpha(0.0F)
                .setDuration(320L)
                .setListener(new HideAnimatorListener(self))
                .start();
    }
}
