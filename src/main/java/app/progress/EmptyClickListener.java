package app.progress;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class EmptyClickListener implements View.OnClickListener {
    // Clicks are ignored; only the companion is touched.
    @Override
    public final void onClick(View view) {
        ProgressFragment.Companion companion = ProgressFragment.Companion;
    }
}
