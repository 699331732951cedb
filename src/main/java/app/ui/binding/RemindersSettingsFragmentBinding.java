/*
 * Holds the reminder settings screen's views: each setting row's layout paired with its switch or
 * value text, plus the toolbar, noRemindersLayout and timepointsLayout. No root is stored, and
 * getRoot reads it from the app bar's parent. Fields and constructor parameters both run in
 * alphabetical order.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * reminders_settings_fragment: the rows, their switches and value texts; the root is the appbar's
 * parent.
 */
public final class RemindersSettingsFragmentBinding implements ViewBinding {
    public final AppBarLayout appbar;
    /**
     * In the automode group, interval, period and weekdays each pair a LinearLayout with a
     * TextView, while the enable row pairs a RelativeLayout with a SwitchCompat.
     */
    public final LinearLayout automodeIntervalLayout;
    public final TextView automodeIntervalText;
    public final RelativeLayout automodeIsEnabledLayout;
    public final SwitchCompat automodeIsEnabledSwitch;
    public final LinearLayout automodePeriodLayout;
    public final TextView automodePeriodText;
    public final LinearLayout automodeWeekdaysLayout;
    public final TextView automodeWeekdaysText;
    /**
     * Every SwitchCompat here has a RelativeLayout with the same prefix, and every value text has
     * a LinearLayout, for example ignoreIntakesLayout with ignoreIntakesSwitch and soundNameLayout
     * with soundNameText.
     */
    public final RelativeLayout ignoreDailyTargetLayout;
    public final SwitchCompat ignoreDailyTargetSwitch;
    public final RelativeLayout ignoreIntakesLayout;
    public final SwitchCompat ignoreIntakesSwitch;
    /**
     * isEnabledLayout and isEnabledSwitch have no prefix, unlike the automode and sound enable
     * pairs, so each pair must be picked by its full name.
     */
    public final RelativeLayout isEnabledLayout;
    public final SwitchCompat isEnabledSwitch;
    public final LinearLayout noRemindersLayout;
    public final LinearLayout notificationMessageLayout;
    /**
     * The notification title and message texts are AppCompatTextViews, while the other value texts
     * are plain TextViews.
     */
    public final AppCompatTextView notificationMessageText;
    public final LinearLayout notificationTitleLayout;
    public final AppCompatTextView notificationTitleText;
    /**
     * sendTestNotificationLayout, like noRemindersLayout and timepointsLayout, has no paired text
     * or switch field.
     */
    public final LinearLayout sendTestNotificationLayout;
    public final RelativeLayout soundAsAlarmLayout;
    public final SwitchCompat soundAsAlarmSwitch;
    public final RelativeLayout soundIsEnabledLayout;
    public final SwitchCompat soundIsEnabledSwitch;
    public final LinearLayout soundNameLayout;
    public final TextView soundNameText;
    public final LinearLayout timepointsLayout;
    public final MaterialToolbar toolbar;
    /**
     * The alphabetical order puts vibrationSwitch last, after the pattern row, rather than next to
     * vibrationLayout, the row it pairs with.
     */
    public final RelativeLayout vibrationLayout;
    public final LinearLayout vibrationPatternLayout;
    public final TextView vibrationPatternText;
    public final SwitchCompat vibrationSwitch;

    /**
     * Thirty-three views in field order. Seven SwitchCompats and ten LinearLayouts share types, so
     * a swapped argument still compiles but binds the wrong view.
     */
    public RemindersSettingsFragmentBinding(AppBarLayout appbar, LinearLayout automodeIntervalLayout, TextView automodeIntervalText, RelativeLayout automodeIsEnabledLayout, SwitchCompat automodeIsEnabledSwitch, LinearLayout automodePeriodLayout, TextView automodePeriodText, LinearLayout automodeWeekdaysLayout, TextView automodeWeekdaysText, RelativeLayout ignoreDailyTargetLayout, SwitchCompat ignoreDailyTargetSwitch, RelativeLayout ignoreIntakesLayout, SwitchCompat ignoreIntakesSwitch, RelativeLayout isEnabledLayout, SwitchCompat isEnabledSwitch, LinearLayout noRemindersLayout, LinearLayout notificationMessageLayout, AppCompatTextView notificationMessageText, LinearLayout notificationTitleLayout, AppCompatTextView notificationTitleText, LinearLayout sendTestNotificationLayout, RelativeLayout soundAsAlarmLayout, SwitchCompat soundAsAlarmSwitch, RelativeLayout soundIsEnabledLayout, SwitchCompat soundIsEnabledSwitch, LinearLayout soundNameLayout, TextView soundNameText, LinearLayout timepointsLayout, MaterialToolbar toolbar, RelativeLayout vibrationLayout, LinearLayout vibrationPatternLayout, TextView vibrationPatternText, SwitchCompat vibrationSwitch) {
        this.appbar = appbar;
        this.automodeIntervalLayout = automodeIntervalLayout;
        this.automodeIntervalText = automodeIntervalText;
        this.automodeIsEnabledLayout = automodeIsEnabledLayout;
        this.automodeIsEnabledSwitch = automodeIsEnabledSwitch;
        this.automodePeriodLayout = automodePeriodLayout;
        this.automodePeriodText = automodePeriodText;
        this.automodeWeekdaysLayout = automodeWeekdaysLayout;
        this.automodeWeekdaysText = automodeWeekdaysText;
        this.ignoreDailyTargetLayout = ignoreDailyTargetLayout;
        this.ignoreDailyTargetSwitch = ignoreDailyTargetSwitch;
        this.ignoreIntakesLayout = ignoreIntakesLayout;
        this.ignoreIntakesSwitch = ignoreIntakesSwitch;
        this.isEnabledLayout = isEnabledLayout;
        this.isEnabledSwitch = isEnabledSwitch;
        this.noRemindersLayout = noRemindersLayout;
        this.notificationMessageLayout = notificationMessageLayout;
        this.notificationMessageText = notificationMessageText;
        this.notificationTitleLayout = notificationTitleLayout;
        this.notificationTitleText = notificationTitleText;
        this.sendTestNotificationLayout = sendTestNotificationLayout;
        this.soundAsAlarmLayout = soundAsAlarmLayout;
        this.soundAsAlarmSwitch = soundAsAlarmSwitch;
        this.soundIsEnabledLayout = soundIsEnabledLayout;
        this.soundIsEnabledSwitch = soundIsEnabledSwitch;
        this.soundNameLayout = soundNameLayout;
        this.soundNameText = soundNameText;
        this.timepointsLayout = timepointsLayout;
        this.toolbar = toolbar;
        this.vibrationLayout = vibrationLayout;
        this.vibrationPatternLayout = vibrationPatternLayout;
        this.vibrationPatternText = vibrationPatternText;
        this.vibrationSwitch = vibrationSwitch;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // The app bar must sit directly in the CoordinatorLayout root, or the cast throws
        // ClassCastException.
        return (CoordinatorLayout) appbar.getParent();
    }
}
