/*
 * Gives the Google Fit settings screen typed access to its app bar, its toolbar and five
 * RelativeLayout and SwitchCompat pairs: the master pair and one pair each for water and weight
 * import and export. The constructor fixes every reference. The root is not stored; getRoot reads
 * it from the app bar on each call.
 */
package databinding;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * google_fit_fragment: the master switch and the water/weight import and export rows.
 */
public final class GoogleFitFragmentBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final RelativeLayout isEnabledLayout;
    public final SwitchCompat isEnabledSwitch;
    public final MaterialToolbar toolbar;
    public final RelativeLayout waterExportLayout;
    public final SwitchCompat waterExportSwitch;
    public final RelativeLayout waterImportLayout;
    public final SwitchCompat waterImportSwitch;
    public final RelativeLayout weightExportLayout;
    public final SwitchCompat weightExportSwitch;
    public final RelativeLayout weightImportLayout;
    public final SwitchCompat weightImportSwitch;

    /**
     * There are twelve parameters but only four types, with each layout followed by its switch.
     * Swapping two layouts or two switches still compiles, so the argument order must match the
     * fields.
     */
    public GoogleFitFragmentBinding(AppBarLayout appbar, RelativeLayout isEnabledLayout, SwitchCompat isEnabledSwitch,
            MaterialToolbar toolbar, RelativeLayout waterExportLayout, SwitchCompat waterExportSwitch,
            RelativeLayout waterImportLayout, SwitchCompat waterImportSwitch, RelativeLayout weightExportLayout,
            SwitchCompat weightExportSwitch, RelativeLayout weightImportLayout, SwitchCompat weightImportSwitch) {
        this.appbar = appbar;
        this.isEnabledLayout = isEnabledLayout;
        this.isEnabledSwitch = isEnabledSwitch;
        this.toolbar = toolbar;
        this.waterExportLayout = waterExportLayout;
        this.waterExportSwitch = waterExportSwitch;
        this.waterImportLayout = waterImportLayout;
        this.waterImportSwitch = waterImportSwitch;
        this.weightExportLayout = weightExportLayout;
        this.weightExportSwitch = weightExportSwitch;
        this.weightImportLayout = weightImportLayout;
        this.weightImportSwitch = weightImportSwitch;
    }

    // The binder passes no root: it is the app bar's parent
    @Override
    public CoordinatorLayout getRoot() {
        // getParent returns a ViewParent. The cast throws ClassCastException if that parent is not
        // a CoordinatorLayout, and a detached app bar makes getRoot return null.
        return (CoordinatorLayout) (ViewGroup) appbar.getParent();
    }
}
