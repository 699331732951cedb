/*
 * Gives the settings screen typed access to its app bar, toolbar, rows and their value texts, all
 * fixed by the constructor. The last five fields are second names for views already held, so
 * thirty fields hold only twenty-five views. The root is not stored; getRoot reads it from the app
 * bar.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * more_fragment: the settings rows; the root is the app bar's parent. The value fields under a
 * second name are the ones MoreFragmentUnitsCollector and MoreFragmentPurchaseCollector write.
 */
public final class MoreFragmentBinding implements ViewBinding {
    public final TextView aboutAppTextView;
    public final AppBarLayout appbar;
    public final TextView beveragesListTextView;
    public final TextView dataUsageTextView;
    public final FrameLayout firstdayWeekLayout;
    public final TextView firstdayWeekText;
    public final TextView googleDriveBackupTextView;
    public final TextView googleFitTextView;
    public final TextView helpTranslateTextView;
    public final FrameLayout languageLayout;
    public final TextView languageText;
    public final LinearLayout purchaseLayout;
    public final FrameLayout purchaseNoAdsLayout;
    public final TextView purchaseNoAdsPriceTextView;
    public final TextView remindersSettingsTextView;
    public final TextView reportTextView;
    public final TextView restorePurchasesTextView;
    public final TextView reviewAppTextView;
    public final TextView shareTextView;
    public final TextView targetTextView;
    public final FrameLayout themeLayout;
    public final TextView themeText;
    public final MaterialToolbar toolbar;
    public final FrameLayout unitSystemLayout;
    public final TextView unitSystemText;
    /**
     * From here down, each field is the same object as one above: languageText, themeText,
     * unitSystemText, firstdayWeekText and purchaseNoAdsPriceTextView, in that order.
     */
    public final TextView languageValue;
    public final TextView nightModeValue;
    public final TextView unitSystemValue;
    public final TextView firstDayOfWeekValue;
    public final TextView noAdsPrice;

    /**
     * Of the twenty-five parameters, seventeen are TextViews and five are FrameLayouts, so a swap
     * among them still compiles and binds the wrong view. For example, passing themeText where
     * languageText belongs would also make languageValue show the theme.
     */
    public MoreFragmentBinding(TextView aboutAppTextView, AppBarLayout appbar, TextView beveragesListTextView, TextView dataUsageTextView, FrameLayout firstdayWeekLayout, TextView firstdayWeekText, TextView googleDriveBackupTextView, TextView googleFitTextView, TextView helpTranslateTextView, FrameLayout languageLayout, TextView languageText, LinearLayout purchaseLayout, FrameLayout purchaseNoAdsLayout, TextView purchaseNoAdsPriceTextView, TextView remindersSettingsTextView, TextView reportTextView, TextView restorePurchasesTextView, TextView reviewAppTextView, TextView shareTextView, TextView targetTextView, FrameLayout themeLayout, TextView themeText, MaterialToolbar toolbar, FrameLayout unitSystemLayout, TextView unitSystemText) {
        this.aboutAppTextView = aboutAppTextView;
        this.appbar = appbar;
        this.beveragesListTextView = beveragesListTextView;
        this.dataUsageTextView = dataUsageTextView;
        this.firstdayWeekLayout = firstdayWeekLayout;
        this.firstdayWeekText = firstdayWeekText;
        this.googleDriveBackupTextView = googleDriveBackupTextView;
        this.googleFitTextView = googleFitTextView;
        this.helpTranslateTextView = helpTranslateTextView;
        this.languageLayout = languageLayout;
        this.languageText = languageText;
        this.purchaseLayout = purchaseLayout;
        this.purchaseNoAdsLayout = purchaseNoAdsLayout;
        this.purchaseNoAdsPriceTextView = purchaseNoAdsPriceTextView;
        this.remindersSettingsTextView = remindersSettingsTextView;
        this.reportTextView = reportTextView;
        this.restorePurchasesTextView = restorePurchasesTextView;
        this.reviewAppTextView = reviewAppTextView;
        this.shareTextView = shareTextView;
        this.targetTextView = targetTextView;
        this.themeLayout = themeLayout;
        this.themeText = themeText;
        this.toolbar = toolbar;
        this.unitSystemLayout = unitSystemLayout;
        this.unitSystemText = unitSystemText;
        // Each second name is set from the same parameter as its twin, so the pair always holds
        // one view, and text written through either name shows in the same TextView.
        this.languageValue = languageText;
        this.nightModeValue = themeText;
        this.unitSystemValue = unitSystemText;
        this.firstDayOfWeekValue = firstdayWeekText;
        this.noAdsPrice = purchaseNoAdsPriceTextView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // The cast throws ClassCastException if the app bar's parent is not a CoordinatorLayout; a
        // detached app bar gives null.
        return (CoordinatorLayout) appbar.getParent();
    }
}
