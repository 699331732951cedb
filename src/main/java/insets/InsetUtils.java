/*
 * One static forward to ui.util.ViewUtils.applyStatusBarPadding, taking a ViewGroup.
 */
package insets;

import android.view.ViewGroup;

import ui.util.ViewUtils;

/**
 * Status-bar inset helpers.
 */
public final class InsetUtils {
    private InsetUtils() {
    }

    public static void applyStatusBarPadding(ViewGroup view) {
        ViewUtils.applyStatusBarPadding(view);
    }
}
