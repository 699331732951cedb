/*
 * Backs the reminders settings screen. It binds the layout through RemindersBindingFactory and
 * resolves a ReminderViewModel lazily. It attaches a click listener to each settings row, and
 * writes the user's choices into the settings preferences held by the view model. Picking a time
 * takes two dialogs: the first pick is held in pendingHour and pendingMinute until the second pick
 * arrives, and then both are saved together. A ringtone choice comes back through
 * onActivityResult. Notification title and message text come back as fragment results under the
 * two keys that onCreate registers.
 */
package app.reminders;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.ActionClickListener;
import app.clicks.DialogButtonListener;
import app.clicks.DialogButtonListener2;
import app.clicks.DialogOpenListener;
import app.clicks.NavigableFragment;
import app.clicks.SettingsClickListener;
import app.screens.ChoiceClickListener;
import app.screens.DialogClickListener;
import app.screens.MainClickListener;
import app.screens.MenuClickListener;
import app.screens.MultiClickListener;
import app.screens.NavClickListener;
import app.settings2.Carbonation;
import app.settings3.FlowablePreferences;
import app.ui.binding.RemindersSettingsFragmentBinding;

import bc.g_2;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.evrotor.bewet.R;
import com.evrotor.bewet.tools.FragmentViewBindingDelegate;

import java.util.Calendar;
import java.util.Date;

import lb.d_2;

import ui.util.ViewUtils;

import vb.a_2;

import viewbinding.ViewBindingDelegates;

import wb.h_2;
import wb.i_2;
import wb.j_2;
import wb.q_2;
import wb.x_2;

/**
 * Implements FragmentResultListener and TimePickerDialog.OnTimeSetListener so that text dialogs
 * and time dialogs can call straight back into this fragment instead of into separate callback
 * objects.
 */
public final class RemindersSettingsFragment extends NavigableFragment implements FragmentResultListener, TimePickerDialog.OnTimeSetListener {



    /**
     * Binding is created through RemindersBindingFactory.INSTANCE, whose method throws if any
     * expected view id is absent from the inflated layout. getBinding reads it using the single
     * entry of $$delegatedProperties.
     */
    public final FragmentViewBindingDelegate binding = ViewBindingDelegates.viewBinding(this, RemindersBindingFactory.INSTANCE);

    /**
     * Built in the instance initializer below. Being a ViewModelLazy, the ReminderViewModel is
     * only created or fetched on the first getViewModel call.
     */
    public final ViewModelLazy viewModel;

    {
        // Owner producer that just hands back this fragment. It is wrapped next so that the store,
        // the creation extras and the factory all resolve through the same owner.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // The single owner delegate is shared by the three getters passed below, so the store,
        // extras and factory can't come from different owners.
        d_2 lazy = l_2.m(3, new ViewModelStoreOwnerProducer(ownerProducer));
        // The view model class is passed together with three getters. They supply, in order, the
        // ViewModelStore, the default CreationExtras and the ViewModelProvider.Factory.
        viewModel = c1_2.b(
                this,
                x_2.a(ReminderViewModel.class),
                new ViewModelStoreGetter(lazy),
                new DefaultCreationExtrasGetter(lazy),
                new DefaultFactoryGetter(this, lazy)
        );
    }

    /**
     * Passes the layout resource to the superclass, so the view is inflated from
     * reminders_settings_fragment.
     */
    public RemindersSettingsFragment() {
        super(R.layout.reminders_settings_fragment);

        // Starts time picking on the first step, so the first onTimeSet call is treated as the
        // start-time pick.
        timePickStep = 1;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass call is made before any checks, so results with other request codes still
        // reach the base handling.
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result for request code 1 that carries data. A cancelled
        // picker or any other request leaves the settings untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            // The picked ringtone URI can be null even on RESULT_OK, and in that case nothing is
            // written and nothing is rescheduled.
            Uri pickedUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (pickedUri != null) {
                ReminderViewModel reminderViewModel = this.getViewModel();
                String soundUri = pickedUri.toString();
                i_2.d(soundUri, "uri.toString()");
                // The sound name is marked CUSTOM before the URI is stored. Both must be in place
                // before reschedule runs below.
                reminderViewModel.getSettings().soundNamePref().setValue(Carbonation.CUSTOM);
                FlowablePreferences preferences = reminderViewModel.getSettings().store;
                SharedPreferences prefs = preferences.prefs;
                // The URI string is written straight into the underlying SharedPreferences under
                // "sound_uri" rather than through a typed preference. apply() commits the edit
                // asynchronously.
                prefs.edit().putString("sound_uri", soundUri).apply();
                // Reschedules after both preference writes, so the new reminders are built from
                // the chosen sound.
                reminderViewModel.reschedule();
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Result listeners are registered in onCreate, before the view exists, so a result posted
        // while this fragment was recreated can still be delivered.
        super.onCreate(savedInstanceState);
        // Registered on the parent fragment manager with this fragment as lifecycle owner. The
        // dialog must post to that same manager under this exact key, and delivery only happens
        // while this fragment is at least started.
        getParentFragmentManager().setFragmentResultListener("RemindersSettingsFragment.pickNotificationTitle", this, this);
        // Second key with the same listener. onFragmentResult tells the two apart by comparing
        // requestKey.
        getParentFragmentManager().setFragmentResultListener("RemindersSettingsFragment.pickNotificationMessage", this, this);
    }

    /**
     * Runs with the created view. It sets up the app bar and toolbar, connects every settings row
     * to its click listener, hides the test notification row, and starts TestNotificationSender.
     */
    @Override
    public final void e0(View view) {
        i_2.e(view, "view");
        AppBarLayout appbar = this.getBinding().appbar;
        i_2.d(appbar, "binding.appbar");
        // Pads the app bar by the status bar height so the toolbar is not drawn underneath it.
        ViewUtils.applyStatusBarPadding(appbar);
        this.getBinding().toolbar.setTitle(R.string.titles__reminders);
        this.getBinding().toolbar.setNavigationIcon(R.drawable.ic_back);
        // IntervalPickerClickListener is reused with selector 0 for the back navigation and with
        // selector 1 for the automode interval row. The integer picks which action the listener
        // runs.
        this.getBinding().toolbar.setNavigationOnClickListener(new IntervalPickerClickListener(this, 0));
        this.getBinding().toolbar.setTitle(this.getString(R.string.titles__reminders));

        // Every row listener receives this fragment and a small integer. Listeners of the same
        // class, such as StartTimeClickListener or VibrateOrDaysClickListener, are told apart only
        // by that integer, so changing a number changes which action a row runs.
        this.getBinding().noRemindersLayout.setOnClickListener(new NavClickListener(4, this));
        this.getBinding().isEnabledLayout.setOnClickListener(new DialogClickListener(6, this));
        this.getBinding().ignoreDailyTargetLayout.setOnClickListener(new MultiClickListener(7, this));
        this.getBinding().ignoreIntakesLayout.setOnClickListener(new app.beverages.ActionClickListener(8, this));
        this.getBinding().timepointsLayout.setOnClickListener(new MenuClickListener(8, this));
        this.getBinding().automodeIsEnabledLayout.setOnClickListener(new SettingsClickListener(7, this));
        this.getBinding().automodeIntervalLayout.setOnClickListener(new IntervalPickerClickListener(this, 1));
        // Selector 1 of StartTimeClickListener belongs to the automode period row, whose picks
        // arrive in onTimeSet. Selector 0 is used for the vibration row further down.
        this.getBinding().automodePeriodLayout.setOnClickListener(new StartTimeClickListener(this, 1));
        this.getBinding().automodeWeekdaysLayout.setOnClickListener(new VibrateOrDaysClickListener(this, 1));
        this.getBinding().vibrationLayout.setOnClickListener(new StartTimeClickListener(this, 0));
        this.getBinding().vibrationPatternLayout.setOnClickListener(new VibrateOrDaysClickListener(this, 0));

        this.getBinding().soundIsEnabledLayout.setOnClickListener(new DialogButtonListener(7, this));
        this.getBinding().soundAsAlarmLayout.setOnClickListener(new ActionClickListener(6, this));
        this.getBinding().soundNameLayout.setOnClickListener(new DialogButtonListener2(5, this));
        this.getBinding().notificationTitleLayout.setOnClickListener(new DialogOpenListener(4, this));



        // MainClickListener takes the fragment first and the selector second, the reverse of most
        // of the listeners above.
        this.getBinding().notificationMessageLayout.setOnClickListener(new MainClickListener(this, 3));
        LinearLayout sendTestNotificationLayout = this.getBinding().sendTestNotificationLayout;
        i_2.d(sendTestNotificationLayout, "binding.sendTestNotificationLayout");
        // The test notification row is hidden here and is still given a click listener on the next
        // line. It only responds if something later shows it again.
        ViewUtils.setViewShown(sendTestNotificationLayout, false);
        this.getBinding().sendTestNotificationLayout.setOnClickListener(new ChoiceClickListener(this, 2));


        // Starts TestNotificationSender with this fragment, using a value built from
        // getViewLifecycleOwner() rather than from the fragment itself.
        b8.e_2.m(e8.p_2.i(this.getViewLifecycleOwner()), null, 0, new TestNotificationSender(this, null), 3);



    }

    // The start time is picked first; a second dialog then asks for the end time.
    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        // When timePickStep is 1, the picked time is the day start. It is held in pendingHour and
        // pendingMinute, and a second dialog for the day end opens with this fragment as its
        // listener, so that pick comes back into this method. On any other step, the held start
        // and the new end are saved together. This method never changes timePickStep itself, so
        // the branch depends on what set it before the call.
        if (this.timePickStep == 1) {
            this.pendingHour = hour;
            this.pendingMinute = minute;
            Calendar day = kb0.i(new Date());
            // The stored time is an int in HHMM form. For example, 2130 gives h = floor(2130 /
            // 100.0) = 21 and m = 2130 % 100 = 30, which become the end dialog's initial 21:30.
            int t = ((ReminderState) this.getViewModel().state.getValue()).time;
            int h = (int) Math.floor((double) t / 100.0D);
            int m = t % 100;
            // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
            // Zeroing seconds and milliseconds leaves exactly h:m on today's date.
            day.set(11, h);
            day.set(12, m);
            day.set(13, 0);
            day.set(14, 0);
            Date time = day.getTime();
            i_2.d(time, "cal.time");
            day = kb0.i(time);
            // The end dialog's initial hour and minute are read back from the rebuilt calendar.
            // The 24-hour display follows the device setting.
            TimePickerDialog dialog = new TimePickerDialog(this.requireContext(), R.style.Theme_Bewet_Dialog, this, day.get(Calendar.HOUR_OF_DAY), day.get(Calendar.MINUTE), DateFormat.is24HourFormat(this.requireContext()));
            dialog.setTitle(R.string.controller_reminders__select_day_end_time_title);
            dialog.setMessage(this.getString(R.string.controller_reminders__select_day_end_time_message));
            // PendingStateTwoListener is attached to run when the end-time dialog is shown.
            dialog.setOnShowListener(new PendingStateTwoListener(this));
            dialog.show();
        } else {
            ReminderViewModel reminderViewModel = this.getViewModel();
            // Both times are packed back into HHMM ints. For example, a start of 7:05 gives
            // 7*100+5 = 705 and an end of 22:30 gives 2230, the same form the state's time field
            // is decoded from above.
            int start_time = this.pendingHour * 100 + this.pendingMinute;
            int end_time = hour * 100 + minute;
            // Start and end are written one after the other, and refresh is only called after both
            // writes, so it never sees a new start paired with the old end.
            reminderViewModel.getSettings().startTimePref().setValue(start_time);
            reminderViewModel.getSettings().endTimePref().setValue(end_time);
            reminderViewModel.refresh();
        }
    }

    public final RemindersSettingsFragmentBinding getBinding() {
        // Reads the binding from the delegate using the first and only $$delegatedProperties
        // entry, which names getBinding.
        return (RemindersSettingsFragmentBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    public final ReminderViewModel getViewModel() {
        // The first call creates or fetches the ReminderViewModel through the three getters given
        // in the initializer. Later calls return that same instance.
        return (ReminderViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        i_2.e(requestKey, "requestKey");
        String title;
        if (i_2.a(requestKey, "RemindersSettingsFragment.pickNotificationTitle")) {
            ReminderViewModel titleViewModel = this.getViewModel();
            // For example, an empty string "" has length 0 and takes the removal branch, the same
            // as a missing "value" entry.
            title = result.getString("value");
            if (title != null && title.length() > 0) {
                FlowablePreferences preferences = titleViewModel.getSettings().store;
                SharedPreferences prefs = preferences.prefs;
                // Written directly to the underlying SharedPreferences under "notification_title"
                // and committed asynchronously with apply().
                prefs.edit().putString("notification_title", title).apply();
            } else {
                FlowablePreferences preferences = titleViewModel.getSettings().store;
                SharedPreferences prefs = preferences.prefs;
                prefs.edit().remove("notification_title").apply();
            }
        } else if (i_2.a(requestKey, "RemindersSettingsFragment.pickNotificationMessage")) {
            ReminderViewModel messageViewModel = this.getViewModel();
            // The variable named title is reused here to hold the message text.
            title = result.getString("value");
            if (title != null && title.length() > 0) {
                FlowablePreferences preferences = messageViewModel.getSettings().store;
                SharedPreferences prefs = preferences.prefs;
                // Stored under "notification_message". Unlike the ringtone result, neither text
                // branch calls reschedule or refresh.
                prefs.edit().putString("notification_message", title).apply();
            } else {
                FlowablePreferences preferences = messageViewModel.getSettings().store;
                SharedPreferences prefs = preferences.prefs;
                prefs.edit().remove("notification_message").apply();
            }
        }

    }

    /**
     * Start hour from the first time dialog. It is only meaningful until the second dialog's
     * onTimeSet combines it with the end time.
     */
    public int pendingHour;



    /**
     * Start minute paired with pendingHour. Together they form the HHMM start value,
     * hour*100+minute.
     */
    public int pendingMinute;



    // 1 while the start time is being picked
    public int timePickStep;

    /**
     * One-element table. Its single entry names getBinding and is passed to the binding delegate
     * on every read.
     */
    public static final g_2<Object>[] $$delegatedProperties;

    public static final Companion Companion;

    static {
        // The signature string must match getBinding's return type, because getBinding looks up
        // this entry by index 0.
        g_2[] properties = new g_2[1];
        properties[0] = new q_2(RemindersSettingsFragment.class, "getBinding()Lcom/evrotor/bewet/databinding/RemindersSettingsFragmentBinding;");
        $$delegatedProperties = properties;
        // Companion has no members. It is created once alongside the property table.
        Companion = new Companion();
    }

    public static final class Companion {



    }


    /**
     * Shared single instance that turns the fragment's root view into a
     * RemindersSettingsFragmentBinding. The constructor passes the binding class and the signature
     * of its bind method.
     */
    public static final class RemindersBindingFactory extends h_2 implements vb.l_2 {
        public static final RemindersBindingFactory INSTANCE;

        public RemindersBindingFactory() {
            super(1, RemindersSettingsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/evrotor/bewet/databinding/RemindersSettingsFragmentBinding;", 0);
        }

        @Override
        public final Object i(Object o) {
            View view = (View) o;
            i_2.e(view, "p0");
            int id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) e8.p_2.g(view, R.id.appbar);
            if (appbar != null) {
                id = R.id.automode_interval_layout;
                LinearLayout automodeIntervalLayout = (LinearLayout) e8.p_2.g(view, R.id.automode_interval_layout);
                if (automodeIntervalLayout != null) {
                    id = R.id.automode_interval_text;
                    TextView automodeIntervalText = (TextView) e8.p_2.g(view, R.id.automode_interval_text);
                    if (automodeIntervalText != null) {
                        id = R.id.automode_is_enabled_label;
                        TextView automodeIsEnabledLabel = (TextView) e8.p_2.g(view, R.id.automode_is_enabled_label);
                        if (automodeIsEnabledLabel != null) {
                            id = R.id.automode_is_enabled_layout;
                            RelativeLayout automodeIsEnabledLayout = (RelativeLayout) e8.p_2.g(view, R.id.automode_is_enabled_layout);
                            if (automodeIsEnabledLayout != null) {
                                id = R.id.automode_is_enabled_switch;
                                SwitchCompat automodeIsEnabledSwitch = (SwitchCompat) e8.p_2.g(view, R.id.automode_is_enabled_switch);
                                if (automodeIsEnabledSwitch != null) {
                                    id = R.id.automode_period_layout;
                                    LinearLayout automodePeriodLayout = (LinearLayout) e8.p_2.g(view, R.id.automode_period_layout);
                                    if (automodePeriodLayout != null) {
                                        id = R.id.automode_period_text;
                                        TextView automodePeriodText = (TextView) e8.p_2.g(view, R.id.automode_period_text);
                                        if (automodePeriodText != null) {
                                            id = R.id.automode_weekdays_layout;
                                            LinearLayout automodeWeekdaysLayout = (LinearLayout) e8.p_2.g(view, R.id.automode_weekdays_layout);
                                            if (automodeWeekdaysLayout != null) {
                                                id = R.id.automode_weekdays_text;
                                                TextView automodeWeekdaysText = (TextView) e8.p_2.g(view, R.id.automode_weekdays_text);
                                                if (automodeWeekdaysText != null) {
                                                    id = R.id.ignore_daily_target_label;
                                                    TextView ignoreDailyTargetLabel = (TextView) e8.p_2.g(view, R.id.ignore_daily_target_label);
                                                    if (ignoreDailyTargetLabel != null) {
                                                        id = R.id.ignore_daily_target_layout;
                                                        RelativeLayout ignoreDailyTargetLayout = (RelativeLayout) e8.p_2.g(view, R.id.ignore_daily_target_layout);
                                                        if (ignoreDailyTargetLayout != null) {
                                                            id = R.id.ignore_daily_target_switch;
                                                            SwitchCompat ignoreDailyTargetSwitch = (SwitchCompat) e8.p_2.g(view, R.id.ignore_daily_target_switch);
                                                            if (ignoreDailyTargetSwitch != null) {
                                                                id = R.id.ignore_intakes_label;
                                                                TextView ignoreIntakesLabel = (TextView) e8.p_2.g(view, R.id.ignore_intakes_label);
                                                                if (ignoreIntakesLabel != null) {
                                                                    id = R.id.ignore_intakes_layout;
                                                                    RelativeLayout ignoreIntakesLayout = (RelativeLayout) e8.p_2.g(view, R.id.ignore_intakes_layout);
                                                                    if (ignoreIntakesLayout != null) {
                                                                        id = R.id.ignore_intakes_switch;
                                                                        SwitchCompat ignoreIntakesSwitch = (SwitchCompat) e8.p_2.g(view, R.id.ignore_intakes_switch);
                                                                        if (ignoreIntakesSwitch != null) {
                                                                            id = R.id.is_enabled_layout;
                                                                            RelativeLayout isEnabledLayout = (RelativeLayout) e8.p_2.g(view, R.id.is_enabled_layout);
                                                                            if (isEnabledLayout != null) {
                                                                                id = R.id.is_enabled_switch;
                                                                                SwitchCompat isEnabledSwitch = (SwitchCompat) e8.p_2.g(view, R.id.is_enabled_switch);
                                                                                if (isEnabledSwitch != null) {
                                                                                    id = R.id.no_reminders_layout;
                                                                                    LinearLayout noRemindersLayout = (LinearLayout) e8.p_2.g(view, R.id.no_reminders_layout);
                                                                                    if (noRemindersLayout != null) {
                                                                                        id = R.id.notification_message_layout;
                                                                                        LinearLayout notificationMessageLayout = (LinearLayout) e8.p_2.g(view, R.id.notification_message_layout);
                                                                                        if (notificationMessageLayout != null) {
                                                                                            id = R.id.notification_message_text;
                                                                                            AppCompatTextView notificationMessageText = (AppCompatTextView) e8.p_2.g(view, R.id.notification_message_text);
                                                                                            if (notificationMessageText != null) {
                                                                                                id = R.id.notification_title_layout;
                                                                                                LinearLayout notificationTitleLayout = (LinearLayout) e8.p_2.g(view, R.id.notification_title_layout);
                                                                                                if (notificationTitleLayout != null) {
                                                                                                    id = R.id.notification_title_text;
                                                                                                    AppCompatTextView notificationTitleText = (AppCompatTextView) e8.p_2.g(view, R.id.notification_title_text);
                                                                                                    if (notificationTitleText != null) {
                                                                                                        id = R.id.scroll_view;
                                                                                                        NestedScrollView scrollView = (NestedScrollView) e8.p_2.g(view, R.id.scroll_view);
                                                                                                        if (scrollView != null) {
                                                                                                            id = R.id.send_test_notification_layout;
                                                                                                            LinearLayout sendTestNotificationLayout = (LinearLayout) e8.p_2.g(view, R.id.send_test_notification_layout);
                                                                                                            if (sendTestNotificationLayout != null) {
                                                                                                                id = R.id.sound_as_alarm_label;
                                                                                                                TextView soundAsAlarmLabel = (TextView) e8.p_2.g(view, R.id.sound_as_alarm_label);
                                                                                                                if (soundAsAlarmLabel != null) {
                                                                                                                    id = R.id.sound_as_alarm_layout;
                                                                                                                    RelativeLayout soundAsAlarmLayout = (RelativeLayout) e8.p_2.g(view, R.id.sound_as_alarm_layout);
                                                                                                                    if (soundAsAlarmLayout != null) {
                                                                                                                        id = R.id.sound_as_alarm_switch;
                                                                                                                        SwitchCompat soundAsAlarmSwitch = (SwitchCompat) e8.p_2.g(view, R.id.sound_as_alarm_switch);
                                                                                                                        if (soundAsAlarmSwitch != null) {
                                                                                                                            id = R.id.sound_is_enabled_layout;
                                                                                                                            RelativeLayout soundIsEnabledLayout = (RelativeLayout) e8.p_2.g(view, R.id.sound_is_enabled_layout);
                                                                                                                            if (soundIsEnabledLayout != null) {
                                                                                                                                id = R.id.sound_is_enabled_switch;
                                                                                                                                SwitchCompat soundIsEnabledSwitch = (SwitchCompat) e8.p_2.g(view, R.id.sound_is_enabled_switch);
                                                                                                                                if (soundIsEnabledSwitch != null) {
                                                                                                                                    id = R.id.sound_name_layout;
                                                                                                                                    LinearLayout soundNameLayout = (LinearLayout) e8.p_2.g(view, R.id.sound_name_layout);
                                                                                                                                    if (soundNameLayout != null) {
                                                                                                                                        id = R.id.sound_name_text;
                                                                                                                                        TextView soundNameText = (TextView) e8.p_2.g(view, R.id.sound_name_text);
                                                                                                                                        if (soundNameText != null) {
                                                                                                                                            id = R.id.timepoints_layout;
                                                                                                                                            LinearLayout timepointsLayout = (LinearLayout) e8.p_2.g(view, R.id.timepoints_layout);
                                                                                                                                            if (timepointsLayout != null) {
                                                                                                                                                id = R.id.toolbar;
                                                                                                                                                MaterialToolbar toolbar = (MaterialToolbar) e8.p_2.g(view, R.id.toolbar);
                                                                                                                                                if (toolbar != null) {
                                                                                                                                                    id = R.id.vibration_layout;
                                                                                                                                                    RelativeLayout vibrationLayout = (RelativeLayout) e8.p_2.g(view, R.id.vibration_layout);
                                                                                                                                                    if (vibrationLayout != null) {
                                                                                                                                                        id = R.id.vibration_pattern_layout;
                                                                                                                                                        LinearLayout vibrationPatternLayout = (LinearLayout) e8.p_2.g(view, R.id.vibration_pattern_layout);
                                                                                                                                                        if (vibrationPatternLayout != null) {
                                                                                                                                                            id = R.id.vibration_pattern_text;
                                                                                                                                                            TextView vibrationPatternText = (TextView) e8.p_2.g(view, R.id.vibration_pattern_text);
                                                                                                                                                            if (vibrationPatternText != null) {
                                                                                                                                                                id = R.id.vibration_switch;
                                                                                                                                                                SwitchCompat vibrationSwitch = (SwitchCompat) e8.p_2.g(view, R.id.vibration_switch);
                                                                                                                                                                if (vibrationSwitch != null) {
                                                                                                                                                                    // The root itself is cast to CoordinatorLayout, so a
                                                                                                                                                                    // layout with a different root type fails here with
                                                                                                                                                                    // a ClassCastException rather than with the
                                                                                                                                                                    // missing-view message.
                                                                                                                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                                                                                    // Constructor arguments are positional, so their
                                                                                                                                                                    // order must match
                                                                                                                                                                    // RemindersSettingsFragmentBinding's parameter list
                                                                                                                                                                    // exactly. The labels and the scroll view are left
                                                                                                                                                                    // out.
                                                                                                                                                                    return new RemindersSettingsFragmentBinding(appbar, automodeIntervalLayout, automodeIntervalText, automodeIsEnabledLayout, automodeIsEnabledSwitch, automodePeriodLayout, automodePeriodText, automodeWeekdaysLayout, automodeWeekdaysText, ignoreDailyTargetLayout, ignoreDailyTargetSwitch, ignoreIntakesLayout, ignoreIntakesSwitch, isEnabledLayout, isEnabledSwitch, noRemindersLayout, notificationMessageLayout, notificationMessageText, notificationTitleLayout, notificationTitleText, sendTestNotificationLayout, soundAsAlarmLayout, soundAsAlarmSwitch, soundIsEnabledLayout, soundIsEnabledSwitch, soundNameLayout, soundNameText, timepointsLayout, toolbar, vibrationLayout, vibrationPatternLayout, vibrationPatternText, vibrationSwitch);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. id still holds that view's id, and
            // getResourceName turns it into its resource name for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }

        static {
            // Created once in the static initializer and shared through INSTANCE, which the
            // binding field uses.
            RemindersBindingFactory factory = new RemindersBindingFactory();
            INSTANCE = factory;
        }
    }

    /**
     * Producer whose l() returns the fragment it was built with. Inside this fragment, that is the
     * fragment itself.
     */
    public static final class FragmentOwnerProducer extends j_2 implements a_2 {
        public final Fragment $this_viewModels;

        public FragmentOwnerProducer(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        /**
         * Returns the same fragment on every call. It creates nothing.
         */
        @Override
        public final Object l() {
            return this.$this_viewModels;
        }
    }


    /**
     * Wraps the fragment producer and casts its result to ViewModelStoreOwner. The cast throws if
     * the wrapped producer returns something else.
     */
    public static final class ViewModelStoreOwnerProducer extends j_2 implements a_2 {
        public final a_2 $ownerProducer;

        public ViewModelStoreOwnerProducer(FragmentOwnerProducer ownerProducer) {
            super(0);
            this.$ownerProducer = ownerProducer;
        }

        @Override
        public final Object l() {
            // Calls the wrapped producer each time l() runs.
            return (androidx.lifecycle.ViewModelStoreOwner) this.$ownerProducer.l();
        }
    }



    /**
     * Supplies the ViewModelStore of the owner held by the shared delegate.
     */
    public static final class ViewModelStoreGetter extends j_2 implements a_2 {
        public final d_2 $owner$delegate;

        public ViewModelStoreGetter(d_2 ownerDelegate) {
            super(0);
            this.$owner$delegate = ownerDelegate;
        }

        @Override
        public final Object l() {
            return c1_2.a(this.$owner$delegate).getViewModelStore();
        }
    }

    /**
     * Supplies creation extras. It uses the owner's defaults when the owner implements
     * HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
     */
    public static final class DefaultCreationExtrasGetter extends j_2 implements a_2 {
        public final d_2 $owner$delegate;

        public DefaultCreationExtrasGetter(d_2 ownerDelegate) {
            super(0);
            this.$owner$delegate = ownerDelegate;
        }

        @Override
        public final Object l() {
            androidx.lifecycle.ViewModelStoreOwner owner = c1_2.a(this.$owner$delegate);
            androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
            // Falls back to the empty extras instead of null, so view model creation still gets a
            // non-null extras object.
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }



    /**
     * Supplies the factory. It prefers the owner's default factory and otherwise uses the
     * fragment's own default factory.
     */
    public static final class DefaultFactoryGetter extends j_2 implements a_2 {
        public final Fragment $this_viewModels;
        public final d_2 $owner$delegate;

        public DefaultFactoryGetter(Fragment fragment, d_2 ownerDelegate) {
            super(0);
            this.$this_viewModels = fragment;
            this.$owner$delegate = ownerDelegate;
        }

        @Override
        public final Object l() {
            androidx.lifecycle.ViewModelStoreOwner owner = c1_2.a(this.$owner$delegate);
            androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory;
            // Both conditions must hold to use the owner's factory: the owner implements
            // HasDefaultViewModelProviderFactory, and its factory is not null. Otherwise control
            // falls through to the fragment's factory.
            if (factoryOwner != null) {
                factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }

            // Fallback used when the owner offers no usable factory. The fragment's own default
            // factory is returned.
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            i_2.d(factory, "defaultViewModelProviderFactory");
            return factory;
        }
    }
}
