/*
 * Routes a click to one of several fragment actions, chosen by an integer code fixed when the
 * listener is built, so one listener class serves many screens. The constructor stores the code
 * and the fragment. onClick switches on the code, casts the stored fragment to the type that code
 * expects, and calls into the fragment, its view model or its preferences. Codes 0 to 11 each have
 * a case and any other code takes the default. A code paired with the wrong fragment type
 * therefore fails with a ClassCastException only when the view is clicked, not at construction.
 */
package app.clicks;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.kb0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.R;

import java.util.Calendar;
import java.util.Date;

import developer.DeveloperFragment;
import app.iconpicker.IconPickerFragment;
import app.intake.IntakeFragment;
import app.intake.IntakeViewState;
import app.more.MoreFragment;
import app.progress.ProgressFragment;
import app.reminders.RemindersSettingsFragment;
import app.review.BaseActivity;
import app.review.ConsentViewModel;
import app.settings.SettingsDialogFragment;
import app.settings2.Strength;
import app.settings2.Temperature;
import app.setup.PeriodEndTimeListener;
import app.setup.SetupRemindersFragment;
import app.temperature.ui.TemperatureDialogFragment;
import app.timepoint.TimepointFragment;
import app.timepoints.TimepointsListFragment;
import app.ui.review.ReviewAppDialogFragment;
import consent.ConsentState;
import datausage.DataUsageFragment;
import datausage.DataUsageViewModel;
import googlefit.GoogleFitFragment;
import googlefit.GoogleFitViewModel;
import guards.Checks;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * The fragment this click acts on. It is stored as a plain Fragment and cast in each case, so
     * its real type must match the code in action.
     */
    public final Fragment owner;
    /**
     * Selects the branch in onClick and does not change after construction.
     */
    public final int action;

    public DialogClickListener(int action, Fragment owner) {
        this.action = action;
        this.owner = owner;
    }

    /**
     * Each case reads preferences and view state at click time, not at construction, so it acts on
     * the values current when the user taps.
     */
    @Override public final void onClick(View view) {
        switch (action) {
            case 0: {
                EnterTextDialogFragment enterTextDialogFragment = (EnterTextDialogFragment) owner;
                int defaultAction = EnterTextDialogFragment.DEFAULT_ACTION;
                Checks.checkNotNullParameter(enterTextDialogFragment, "this$0");
                // Cancel path of the text dialog: it dismisses without calling submitValue, so
                // nothing is sent to the request key. SettingsClickListener code 0 is the OK path
                // and does send.
                enterTextDialogFragment.dismiss();
                break;
            }
            case 1: {
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) owner;
                SettingsDialogFragment.Companion companion = SettingsDialogFragment.Companion;
                Checks.checkNotNullParameter(settingsDialogFragment, "this$0");

                Strength strength = Strength.NO;

                // Applies Strength.NO. PreferenceClickListener code 1 applies NORMAL through the
                // same applyModificator call.
                settingsDialogFragment.applyModificator(strength);
                break;
            }
            case 2: {
                DataUsageFragment dataUsageFragment = (DataUsageFragment) owner;
                DataUsageFragment.Companion companion = DataUsageFragment.Companion;
                Checks.checkNotNullParameter(dataUsageFragment, "this$0");
                DataUsageViewModel viewModel = dataUsageFragment.getViewModel();

                // Toggles the analytics flag by reading it, negating it and writing it back, so
                // true becomes false and false becomes true.
                viewModel.getPreferences().analyticsPref().set(!(Boolean) viewModel.getPreferences().analyticsPref().get());

                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) viewModel.analytics.getValue();
                // The flag is read again after the write, so the analytics instance is handed the
                // value the preference returns after the toggle rather than the old one.
                Boolean analyticsEnabled = (Boolean) viewModel.getPreferences().analyticsPref().get();
                firebaseAnalytics.b(analyticsEnabled);
                break;
            }
            case 3: {
                DeveloperFragment developerFragment = (DeveloperFragment) owner;
                DeveloperFragment.Companion companion = DeveloperFragment.Companion;
                Checks.checkNotNullParameter(developerFragment, "this$0");
                // The consent view model and its consent object are both fetched through getValue
                // at click time, and the consent state is reset.
                ConsentViewModel viewModel = (ConsentViewModel) developerFragment.consentViewModel.getValue();
                ConsentState consentInformation = (ConsentState) viewModel.consentInformation.getValue();
                consentInformation.reset();
                break;
            }
            case 4: {
                GoogleFitFragment googleFitFragment = (GoogleFitFragment) owner;
                GoogleFitFragment.Companion companion = GoogleFitFragment.Companion;
                Checks.checkNotNullParameter(googleFitFragment, "this$0");

                GoogleFitViewModel googleFitViewModel = googleFitFragment.getViewModel();
                // Toggles the Google Fit flag with the same read, negate and write steps. Nothing
                // else is changed here.
                googleFitViewModel.getPreferences().googleFitEnabledPref()
                        .set(!(Boolean) googleFitViewModel.getPreferences().googleFitEnabledPref().get());
                break;
            }
            case 5: {
                IconPickerFragment iconPickerFragment = (IconPickerFragment) owner;
                IconPickerFragment.Companion companion = IconPickerFragment.COMPANION;
                Checks.checkNotNullParameter(iconPickerFragment, "this$0");
                // Leaves the icon picker through its popBackStack.
                iconPickerFragment.popBackStack();
                break;
            }
            case 6: {
                IntakeFragment intakeFragment = (IntakeFragment) owner;
                IntakeFragment.Companion companion = IntakeFragment.Companion;
                Checks.checkNotNullParameter(intakeFragment, "this$0");

                // Uses the second quick amount from the current view state. SettingsClickListener
                // code 4 uses the first amount and PreferenceClickListener code 3 the third, so
                // each quick amount has its own listener code.
                intakeFragment.getViewModel().setQuickAmount(
                        ((IntakeViewState) intakeFragment.getViewModel().state.getValue()).quickAmount2);
                break;
            }
            case 7: {
                MoreFragment moreFragment = (MoreFragment) owner;
                MoreFragment.Companion companion = MoreFragment.Companion;
                Checks.checkNotNullParameter(moreFragment, "this$0");

                RemindersSettingsFragment remindersSettingsFragment = new RemindersSettingsFragment();
                // Opens reminder settings through showDialog, which casts the host activity to
                // BaseActivity and hands it the fragment under this tag.
                moreFragment.showDialog(remindersSettingsFragment, "RemindersSettingsFragment");
                break;
            }
            case 8: {
                ProgressFragment progressFragment = (ProgressFragment) owner;
                ProgressFragment.Companion companion = ProgressFragment.Companion;
                Checks.checkNotNullParameter(progressFragment, "this$0");
                SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment();
                // The dialog is attached to the activity's fragment manager, not the progress
                // fragment's child manager, under the tag "ActivityDialogFragment".
                settingsDialogFragment.show(progressFragment.requireActivity().getSupportFragmentManager(), "ActivityDialogFragment");
                break;
            }
            case 9: {
                ReviewAppDialogFragment reviewAppDialogFragment = (ReviewAppDialogFragment) owner;
                int defaultAction = ReviewAppDialogFragment.DEFAULT_ACTION;
                Checks.checkNotNullParameter(reviewAppDialogFragment, "this$0");
                // Sends rating 3. The other listeners send 2 and 4 to the same applyRating for
                // their own codes.
                reviewAppDialogFragment.applyRating(3);
                break;
            }
            case 10: {
                SetupRemindersFragment setupRemindersFragment = (SetupRemindersFragment) owner;
                SetupRemindersFragment.Companion companion = SetupRemindersFragment.Companion;
                Checks.checkNotNullParameter(setupRemindersFragment, "this$0");

                // The end-time preference is read as one integer and decoded below as hours times
                // 100 plus minutes.
                int timepoint = ((Number) setupRemindersFragment.getReminderSettings().endTimePref().get()).intValue();
                Calendar cal = kb0.i(new Date());
                // Hour is the value divided by 100 and floored, and minute is the remainder. For
                // example, 2230 gives floor(22.3) = 22 and 2230 % 100 = 30, so the picker opens at
                // 22:30.
                int i = (int)Math.floor(timepoint / 100.0);
                cal.set(Calendar.HOUR_OF_DAY, i);
                cal.set(Calendar.MINUTE, timepoint % 100);
                // Seconds and milliseconds are cleared so only the stored hour and minute remain
                // in the date.
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                Date selectedDate = cal.getTime();

                Date startTime = selectedDate;

                // The picker's initial hour and minute are read back out of a calendar built from
                // that date.
                Calendar calendar = kb0.i(startTime);
                // PeriodEndTimeListener receives the time the user confirms. This case only opens
                // the picker and saves nothing.
                TimePickerDialog.OnTimeSetListener listener = new PeriodEndTimeListener(setupRemindersFragment);
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                int currentMinute = calendar.get(Calendar.MINUTE);
                // The last argument follows the device's 24-hour setting, so the picker matches
                // the system clock format.
                TimePickerDialog timePickerDialog = new TimePickerDialog(
                    setupRemindersFragment.requireContext(), R.style.Theme_Bewet_Dialog,
                    listener, currentHour, currentMinute,
                    DateFormat.is24HourFormat(setupRemindersFragment.requireContext())
                );

                timePickerDialog.setTitle(R.string.controller_reminders__select_day_end_time_title);
                String message = setupRemindersFragment.getString(R.string.controller_reminders__select_day_end_time_message);
                timePickerDialog.setMessage(message);
                timePickerDialog.show();
                break;
            }
            case 11: {
                TemperatureDialogFragment temperatureDialogFragment = (TemperatureDialogFragment) owner;
                TemperatureDialogFragment.Companion companion = TemperatureDialogFragment.Companion;
                Checks.checkNotNullParameter(temperatureDialogFragment, "this$0");
                // Selects the NORMAL temperature mode. SettingsClickListener and
                // PreferenceClickListener select WARM and COLD through the same
                // saveTemperatureMode.
                temperatureDialogFragment.saveTemperatureMode(Temperature.NORMAL);
                break;
            }
            // Every code outside 0 to 11 lands here, so any such code needs a
            // TimepointsListFragment owner.
            default: {
                TimepointsListFragment timepointsListFragment = (TimepointsListFragment) owner;
                TimepointsListFragment.Companion companion = TimepointsListFragment.Companion;
                Checks.checkNotNullParameter(timepointsListFragment, "this$0");

                FragmentActivity context = timepointsListFragment.requireActivity();

                // Unlike NavigableFragment.showDialog, which casts the activity without checking,
                // this branch does nothing when the host is not a BaseActivity.
                if (!(context instanceof BaseActivity))
                    break;

                BaseActivity activity = (BaseActivity) context;
                TimepointFragment timepointFragment = new TimepointFragment();
                String tag = "TimepointFragment:create";
                // Opens a new TimepointFragment as a bottom sheet under the tag
                // "TimepointFragment:create".
                activity.showBottomSheet(timepointFragment, tag);
                break;
            }
        }
    }
}
