/*
 * Accessibility delegate for a snackbar: d advertises the dismiss action and marks the node
 * dismissable, and g handles that action by calling bar.a() and reporting it handled.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.view.extensions.a_2;
import r0.l_2;

public final class SnackbarAccessibilityDelegate extends a_2 {
    public final BaseTransientBottomBar bar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void d(View view, l_2 infoCompat) {
        AccessibilityNodeInfo nodeInfo = infoCompat.a;
        // Default node setup runs first, so the dismiss action and flag are added on top of it.
        this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS
        infoCompat.a(1048576);
        nodeInfo.setDismissable(true);
    }

    @Override
    public boolean g(View view, int action, Bundle arguments) {
        if (action == 1048576) {
            this.bar.a();
            return true;
        }
        // Any other action falls through to the superclass handling.
        return super.g(view, action, arguments);
    }
}
