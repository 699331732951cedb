/*
 * A third integer-coded click dispatcher: codes 0 to 11 have cases, and every other code opens the
 * weight screen's popup menu. onClick casts owner to the type the code expects and performs one
 * action. These actions include submitting the text dialog, leaving a screen, writing a
 * preference, choosing a quick amount or rating, opening another screen or dialog, or showing a
 * time picker for the reminder day's start. Preferences are written either through their typed
 * wrappers or directly into the underlying SharedPreferences. In the reminders case, the view
 * model is refreshed after the write so it picks up the new value.
 */
package app.clicks;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.sj1;
import com.evrotor.bewet.R;

import java.util.Calendar;
import java.util.Date;

import developer.DeveloperFragment;
import app.intake.IntakeFragment;
import app.intake.IntakeViewState;
import app.more.MoreFragment;
import app.progress.ProgressFragment;
import app.reminders.RemindersSettingsFragment;
import app.reminders.ReminderViewModel;
import app.settings3.AppSettings;
import app.settings3.FlowablePreferences;
import app.setup.PeriodStartTimeListener;
import app.setup.SetupRemindersFragment;
import app.settings2.Temperature;
import app.target.TargetFragment;
import app.temperature.ui.TemperatureDialogFragment;
import app.timepoints.TimepointsListFragment;
import app.ui.review.ReviewAppDialogFragment;
import app.weight.MenuItemClickListener;
import app.weight.WeightFragment;
import datausage.DataUsageFragment;
import googlefit.GoogleFitFragment;
import googlefit.GoogleFitViewModel;
import guards.Checks;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Chooses the case and is paired with owner at construction. A mismatch between the two only
     * fails on click, with a ClassCastException.
     */
    public final int action;
    public final Fragment owner;

    public SettingsClickListener(int action, Fragment owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                EnterTextDialogFragment enterTextDialogFragment = (EnterTextDialogFragment) owner;
                int defaultAction = EnterTextDialogFragment.DEFAULT_ACTION;
                Checks.checkNotNullParameter(enterTextDialogFragment, "this$0");
                // OK path: the text is sent to the request key first, then the dialog closes.
                // Cancel, in DialogClickListener, skips the send.
                enterTextDialogFragment.submitValue();
                enterTextDialogFragment.dismiss();
                break;
            }
            case 1: {
                DataUsageFragment dataUsageFragment = (DataUsageFragment) owner;
                DataUsageFragment.Companion companion = DataUsageFragment.Companion;
                Checks.checkNotNullParameter(dataUsageFragment, "this$0");
                // Leaves the data-usage screen through popBackStack.
                dataUsageFragment.popBackStack();
                break;
            }
            case 2: {
                DeveloperFragment developerFragment = (DeveloperFragment) owner;
                DeveloperFragment.Companion companion = DeveloperFragment.Companion;
                Checks.checkNotNullParameter(developerFragment, "this$0");

                // Always writes false, so this developer action only turns the premium flag off,
                // never on.
                Boolean premiumEnabled = false;
                ((AppSettings) developerFragment.settings.getValue()).premiumPref().set(premiumEnabled);
                break;
            }
            case 3: {
                GoogleFitFragment googleFitFragment = (GoogleFitFragment) owner;
                GoogleFitFragment.Companion companion = GoogleFitFragment.Companion;
                Checks.checkNotNullParameter(googleFitFragment, "this$0");

                GoogleFitViewModel googleFitViewModel = googleFitFragment.getViewModel();
                // The write target and the read source are the same store's SharedPreferences,
                // fetched twice.
                FlowablePreferences store = googleFitViewModel.getPreferences().store;
                Checks.checkNotNullParameter(store.flow, "flow");
                SharedPreferences prefs = store.prefs;
                Checks.checkNotNullParameter(prefs, "prefs");
                FlowablePreferences readStore = googleFitViewModel.getPreferences().store;
                Checks.checkNotNullParameter(readStore.flow, "flow");
                SharedPreferences readPrefs = readStore.prefs;
                Checks.checkNotNullParameter(readPrefs, "prefs");
                // The flag defaults to false when unset, so the first tap on a fresh install turns
                // weight import on.
                boolean importEnabled = readPrefs.getBoolean("weight_import_is_enabled", false);
                boolean newValue = !importEnabled;
                // The flipped value is written through sj1.b under the same key it was read from.
                sj1.b(prefs, "weight_import_is_enabled", Boolean.valueOf(newValue));
                break;
            }
            case 4: {
                IntakeFragment intakeFragment = (IntakeFragment) owner;
                IntakeFragment.Companion companion = IntakeFragment.Companion;
                Checks.checkNotNullParameter(intakeFragment, "this$0");
                intakeFragment.getViewModel().setQuickAmount(
                        ((IntakeViewState) intakeFragment.getViewModel().state.getValue()).quickAmount1);
                break;
            }
            case 5: {
                MoreFragment moreFragment = (MoreFragment) owner;
                MoreFragment.Companion companion = MoreFragment.Companion;
                Checks.checkNotNullParameter(moreFragment, "this$0");

                TargetFragment targetFragment = new TargetFragment();
                // Opens the target screen through showDialog, which needs a BaseActivity host.
                moreFragment.showDialog(targetFragment, "TargetFragment");
                break;
            }
            case 6: {
                ProgressFragment progressFragment = (ProgressFragment) owner;
                ProgressFragment.Companion companion = ProgressFragment.Companion;
                Checks.checkNotNullParameter(progressFragment, "this$0");

                TemperatureDialogFragment temperatureDialogFragment = new TemperatureDialogFragment();
                // Attached to the activity's fragment manager under the tag
                // "TemperatureLevelDialogFragment".
                temperatureDialogFragment.show(progressFragment.requireActivity().getSupportFragmentManager(), "TemperatureLevelDialogFragment");
                break;
            }
            case 7: {
                RemindersSettingsFragment remindersSettingsFragment = (RemindersSettingsFragment) owner;
                RemindersSettingsFragment.Companion companion = RemindersSettingsFragment.Companion;
                Checks.checkNotNullParameter(remindersSettingsFragment, "this$0");
                ReminderViewModel reminderViewModel = remindersSettingsFragment.getViewModel();
                FlowablePreferences store = reminderViewModel.getSettings().store;
                Checks.checkNotNullParameter(store.flow, "flow");
                SharedPreferences prefs = store.prefs;
                Checks.checkNotNullParameter(prefs, "prefs");
                FlowablePreferences readStore = reminderViewModel.getSettings().store;
                Checks.checkNotNullParameter(readStore.flow, "flow");
                SharedPreferences readPrefs = readStore.prefs;
                Checks.checkNotNullParameter(readPrefs, "prefs");
                // Auto mode defaults to true when unset, so the first tap turns it off.
                boolean enabled = readPrefs.getBoolean("automode_is_enabled", true);
                boolean newValue = !enabled;
                // apply() updates the in-memory preferences immediately and writes to disk later,
                // so refresh() on the next line already reads the flipped value.
                prefs.edit().putBoolean("automode_is_enabled", newValue).apply();
                reminderViewModel.refresh();
                break;
            }
            case 8: {
                ReviewAppDialogFragment fragment = (ReviewAppDialogFragment) owner;
                int defaultAction = ReviewAppDialogFragment.DEFAULT_ACTION;
                Checks.checkNotNullParameter(fragment, "this$0");
                // Sends rating 2 for this code.
                fragment.applyRating(2);
                break;
            }
            case 9: {
                SetupRemindersFragment setupRemindersFragment = (SetupRemindersFragment) owner;
                SetupRemindersFragment.Companion companion = SetupRemindersFragment.Companion;
                Checks.checkNotNullParameter(setupRemindersFragment, "this$0");

                // The start time is decoded like the end time in DialogClickListener: hour is
                // floor(value / 100) and minute is value % 100. For example, 800 gives 8:00 and
                // 945 gives 9:45.
                int timepoint = ((Number) setupRemindersFragment.getReminderSettings().startTimePref().get()).intValue();
                Calendar cal = kb0.i(new Date());

                double v = Math.floor(timepoint / 100.0);
                int hour = (int)v;
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, timepoint % 100);
                // Seconds and milliseconds are zeroed, leaving only the hour and minute taken from
                // the preference.
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                Date selectedDate = cal.getTime();
                Date startTime = selectedDate;

                // The picker starts at the hour and minute read back from this calendar.
                Calendar calendar = kb0.i(startTime);

                // PeriodStartTimeListener receives the confirmed time. Nothing is saved in this
                // case.
                TimePickerDialog.OnTimeSetListener startTimeListener = new PeriodStartTimeListener(setupRemindersFragment);
                int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The 24-hour layout follows the device's clock setting.
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                    setupRemindersFragment.requireContext(), R.style.Theme_Bewet_Dialog, startTimeListener,
                    hour1, minute, DateFormat.is24HourFormat(setupRemindersFragment.requireContext())
                );

                timePickerDialog.setTitle(R.string.controller_reminders__select_day_start_time_title);
                timePickerDialog.setMessage(setupRemindersFragment.getString(R.string.controller_reminders__select_day_start_time_message));
                timePickerDialog.show();
                break;
            }
            case 10: {
                TemperatureDialogFragment temperatureDialogFragment = (TemperatureDialogFragment) owner;
                TemperatureDialogFragment.Companion companion = TemperatureDialogFragment.Companion;
                Checks.checkNotNullParameter(temperatureDialogFragment, "this$0");
                // Selects the WARM temperature mode.
                temperatureDialogFragment.saveTemperatureMode(Temperature.WARM);
                break;
            }
            case 11: {
                TimepointsListFragment timepointsListFragment = (TimepointsListFragment) owner;
                TimepointsListFragment.Companion companion = TimepointsListFragment.Companion;
                Checks.checkNotNullParameter(timepointsListFragment, "this$0");
                // Leaves the timepoint list through popBackStack.
                timepointsListFragment.popBackStack();
                break;
            }
            // Any code other than 0 to 11 opens the weight popup, so such codes need a
            // WeightFragment owner.
            default: {
                WeightFragment weightFragment = (WeightFragment) owner;
                WeightFragment.Companion companion = WeightFragment.Companion;
                Checks.checkNotNullParameter(weightFragment, "this$0");

                Context context = weightFragment.requireContext();

                // The popup is anchored to the clicked view. This is the only case in these three
                // listeners that uses the onClick argument.
                PopupMenu popup = new PopupMenu(context, view, 8388613);

                // The menu has one item, added by string resource without an id.
                // MenuItemClickListener handles the tap on it.
                popup.getMenu().add(R.string.controller_weight_history__height_menu_item);

                MenuItemClickListener listener = new MenuItemClickListener(weightFragment);
                popup.setOnMenuItemClickListener(listener);

                popup.show();
                break;
            }
        }
    }
}
