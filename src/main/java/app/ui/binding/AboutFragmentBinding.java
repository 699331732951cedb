/*
 * Holds the about screen's views as final fields and derives the root from the app bar instead of
 * storing it.
 */
package app.ui.binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * about_fragment: the icon, the version and the four links; the root is the app bar's parent.
 */
public final class AboutFragmentBinding implements ViewBinding {
    public final AppCompatImageView appIcon;
    public final TextView appVersion;
    public final AppBarLayout appbar;
    public final TextView gotoAttributions;
    public final TextView gotoMarketBtn;
    public final TextView gotoPrivacyPolicy;
    public final TextView gotoTermsOfUse;
    public final MaterialToolbar toolbar;

    /**
     * Fields are assigned exactly as passed, and none is checked for null.
     */
    public AboutFragmentBinding(AppCompatImageView appIcon, TextView appVersion, AppBarLayout appbar, TextView gotoAttributions, TextView gotoMarketBtn, TextView gotoPrivacyPolicy, TextView gotoTermsOfUse, MaterialToolbar toolbar) {
        this.appIcon = appIcon;
        this.appVersion = appVersion;
        this.appbar = appbar;
        this.gotoAttributions = gotoAttributions;
        this.gotoMarketBtn = gotoMarketBtn;
        this.gotoPrivacyPolicy = gotoPrivacyPolicy;
        this.gotoTermsOfUse = gotoTermsOfUse;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // The app bar must sit directly inside the CoordinatorLayout. A parent of another type
        // throws ClassCastException, and an app bar with no parent makes this return null.
        return (CoordinatorLayout) appbar.getParent();
    }
}
