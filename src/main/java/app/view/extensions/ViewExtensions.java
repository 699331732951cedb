/*
 * Runs layout-dependent work on a view only once its size and position are final.
 */
package app.view.extensions;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * core-ktx's doOnLayout for Java callers: runs now when the view is laid out, else after its
 * next layout.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void runOnLayout(View view, Runnable action) {
        // Both checks are needed. A view that was laid out before but has a layout pending would
        // report stale bounds, so in that case the action waits for that pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener is removed before the action runs, so the action fires once even if
                // it triggers another layout itself.
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }
}
