/*
 * Holds the Drive backup screen's views: the connect layout, the connected layout with its backup
 * rows, and the toolbar. No root is stored, so getRoot depends on where the app bar sits.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * google_drive_fragment: the connect prompt, or the backup date, automatic backup, create and restore rows.
 */
public final class GoogleDriveFragmentBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final RelativeLayout autoBackupLayout;
    public final SwitchCompat autoBackupSwitch;
    public final TextView backupDateText;
    public final MaterialButton connectButton;
    /**
     * connectLayout and connectedLayout are separate LinearLayouts, and nothing here switches
     * between them.
     */
    public final LinearLayout connectLayout;
    public final LinearLayout connectedLayout;
    public final LinearLayout createBackupLayout;
    public final LinearLayout restoreBackupLayout;
    public final MaterialToolbar toolbar;

    /**
     * Ten views in field order; the four LinearLayout parameters sit next to each other and share
     * a type, so a swapped argument still compiles and binds the wrong view.
     */
    public GoogleDriveFragmentBinding(AppBarLayout appbar, RelativeLayout autoBackupLayout, SwitchCompat autoBackupSwitch,
            TextView backupDateText, MaterialButton connectButton, LinearLayout connectLayout, LinearLayout connectedLayout,
            LinearLayout createBackupLayout, LinearLayout restoreBackupLayout, MaterialToolbar toolbar) {
        this.appbar = appbar;
        this.autoBackupLayout = autoBackupLayout;
        this.autoBackupSwitch = autoBackupSwitch;
        this.backupDateText = backupDateText;
        this.connectButton = connectButton;
        this.connectLayout = connectLayout;
        this.connectedLayout = connectedLayout;
        this.createBackupLayout = createBackupLayout;
        this.restoreBackupLayout = restoreBackupLayout;
        this.toolbar = toolbar;
    }

    // The factory passes no root: it is the app bar's parent
    @Override
    public CoordinatorLayout getRoot() {
        // A null parent passes both casts and is returned as null, while a parent of any other
        // type throws ClassCastException.
        return (CoordinatorLayout) (ViewGroup) appbar.getParent();
    }
}
