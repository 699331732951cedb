/*
 * Adds no behaviour: applyStatusBarPadding passes the view group straight to ui.util.ViewUtils.
 */
package ui;

import android.view.ViewGroup;

/**
 * ui.util.ViewUtils under the name the history and Google Fit screens use.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void applyStatusBarPadding(ViewGroup self) {
        ui.util.ViewUtils.applyStatusBarPadding(self);
    }
}
