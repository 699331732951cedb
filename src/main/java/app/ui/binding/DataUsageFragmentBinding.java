/*
 * Holds the data usage screen's views and derives the root from the app bar. Each of the two
 * reporting switches is reachable under a second field name.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * data_usage_fragment: the two switch rows, the ads row and the two clear rows; the root is the
 * app bar's parent. analyticsSwitch and crashlyticsSwitch are the names UsageStateObserver uses.
 */
public final class DataUsageFragmentBinding implements ViewBinding {
    public final LinearLayout adsPersonalizationLayout;
    public final RelativeLayout appUsageLayout;
    public final SwitchCompat appUsageSwitch;
    public final AppBarLayout appbar;
    public final TextView clearAllIntakes;
    public final TextView clearAllWeightRecords;
    public final RelativeLayout crashesReportingLayout;
    public final SwitchCompat crashesReportingSwitch;
    public final MaterialToolbar toolbar;
    /**
     * These are aliases, not extra views: the constructor points them at appUsageSwitch and
     * crashesReportingSwitch, so a listener or checked state set through either name affects the
     * same switch.
     */
    public final SwitchCompat analyticsSwitch;
    public final SwitchCompat crashlyticsSwitch;

    /**
     * Takes nine views; the two aliases have no parameter and are filled from the switch
     * arguments.
     */
    public DataUsageFragmentBinding(LinearLayout adsPersonalizationLayout, RelativeLayout appUsageLayout, SwitchCompat appUsageSwitch, AppBarLayout appbar, TextView clearAllIntakes, TextView clearAllWeightRecords, RelativeLayout crashesReportingLayout, SwitchCompat crashesReportingSwitch, MaterialToolbar toolbar) {
        this.adsPersonalizationLayout = adsPersonalizationLayout;
        this.appUsageLayout = appUsageLayout;
        this.appUsageSwitch = appUsageSwitch;
        this.appbar = appbar;
        this.clearAllIntakes = clearAllIntakes;
        this.clearAllWeightRecords = clearAllWeightRecords;
        this.crashesReportingLayout = crashesReportingLayout;
        this.crashesReportingSwitch = crashesReportingSwitch;
        this.toolbar = toolbar;
        // Both names hold one reference, so analyticsSwitch == appUsageSwitch is true.
        this.analyticsSwitch = appUsageSwitch;
        this.crashlyticsSwitch = crashesReportingSwitch;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // The cast holds only while the app bar is a direct child of the CoordinatorLayout root.
        return (CoordinatorLayout) appbar.getParent();
    }
}
