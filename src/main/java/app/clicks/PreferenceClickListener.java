/*
 * Another integer-coded click dispatcher: the code picks a case, and that case casts the stored
 * fragment to its type and runs one action on it. Codes 0 to 7 have cases, and any other code
 * takes the weight-screen default. The actions include sending a volume result, toggling the
 * reporting flag, choosing a quick amount or rating, and opening the reminder-sound chooser. In
 * the sound chooser, the stored sound settings are mapped to a preselected list position.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.dialogs.SelectionListener;
import app.intake.IntakeFragment;
import app.intake.IntakeViewState;
import app.progress.ProgressFragment;
import app.schedule.RemindersScheduleFragment;
import app.ui.review.ReviewAppDialogFragment;
import app.settings.SettingsDialogFragment;
import app.settings2.Carbonation;
import app.settings2.Strength;
import app.settings2.Temperature;
import app.setup.PourModeClickListener;
import app.setup.SetupRemindersFragment;
import app.temperature.ui.TemperatureDialogFragment;
import app.weight.RestoreDeletedRecordLambda;
import app.weight.WeightFragment;
import app.weight.WeightViewModel;
import coroutines.Launcher;
import datausage.DataUsageFragment;
import datausage.DataUsageViewModel;
import guards.Checks;
import reporting.ReportingClient;
import scopes.ScopeProvider;
import com.evrotor.bewet.R;

public final class PreferenceClickListener implements View.OnClickListener {

    /**
     * Fixed code that picks the case in onClick. It must match the real type of owner, or the cast
     * throws ClassCastException on click.
     */
    public final int action;
    public final Fragment owner;

    public PreferenceClickListener(int action, Fragment owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                VolumeEntryDialog volumeEntryDialog = (VolumeEntryDialog) owner;
                int defaultAction = VolumeEntryDialog.DEFAULT_ACTION;
                Checks.checkNotNullParameter(volumeEntryDialog, "this$0");
                // sendResult runs before dismiss, following the same submit-then-close order as
                // the text dialog's OK path.
                volumeEntryDialog.sendResult();
                volumeEntryDialog.dismiss();
                break;
            }
            case 1: {
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) owner;
                SettingsDialogFragment.Companion companion = SettingsDialogFragment.Companion;
                Checks.checkNotNullParameter(settingsDialogFragment, "this$0");

                Strength strength = Strength.NORMAL;

                // Applies NORMAL strength. DialogClickListener code 1 applies NO through the same
                // applyModificator.
                settingsDialogFragment.applyModificator(strength);
                break;
            }
            case 2: {
                DataUsageFragment dataUsageFragment = (DataUsageFragment) owner;
                DataUsageFragment.Companion companion = DataUsageFragment.Companion;
                Checks.checkNotNullParameter(dataUsageFragment, "this$0");
                DataUsageViewModel viewModel = dataUsageFragment.getViewModel();

                // Toggles the reporting flag by reading, negating and writing it back. The client
                // is then set from the value the preference returns after the write.
                viewModel.getPreferences().reportingPref().set(!(Boolean) viewModel.getPreferences().reportingPref().get());

                ReportingClient reportingClient = (ReportingClient) viewModel.repository.getValue();
                Boolean fallback = (Boolean) viewModel.getPreferences().reportingPref().get();
                reportingClient.setEnabled(fallback);
                break;
            }
            case 3: {
                IntakeFragment intakeFragment = (IntakeFragment) owner;
                IntakeFragment.Companion companion = IntakeFragment.Companion;
                Checks.checkNotNullParameter(intakeFragment, "this$0");

                // Uses the third quick amount from the current view state.
                intakeFragment.getViewModel().setQuickAmount(
                        ((IntakeViewState) intakeFragment.getViewModel().state.getValue()).quickAmount3);
                break;
            }
            case 4: {
                ProgressFragment progressFragment = (ProgressFragment) owner;
                ProgressFragment.Companion companion = ProgressFragment.Companion;
                Checks.checkNotNullParameter(progressFragment, "this$0");

                RemindersScheduleFragment remindersScheduleFragment = new RemindersScheduleFragment();
                String scheduleTag = "RemindersScheduleFragment";
                // Opens the reminder schedule through showDialog, which requires the host activity
                // to be a BaseActivity.
                progressFragment.showDialog(remindersScheduleFragment, scheduleTag);
                break;
            }
            case 5: {
                ReviewAppDialogFragment reviewAppDialogFragment = (ReviewAppDialogFragment) owner;
                int defaultAction = ReviewAppDialogFragment.DEFAULT_ACTION;
                Checks.checkNotNullParameter(reviewAppDialogFragment, "this$0");
                // Sends rating 4 for this code.
                reviewAppDialogFragment.applyRating(4);
                break;
            }
            case 6: {
                SetupRemindersFragment setupRemindersFragment = (SetupRemindersFragment) owner;
                SetupRemindersFragment.Companion companion = SetupRemindersFragment.Companion;
                Checks.checkNotNullParameter(setupRemindersFragment, "this$0");

                // The ! below unboxes this value, so the preference must return a non-null
                // Boolean.
                Boolean soundEnabled = (Boolean) setupRemindersFragment
                        .getReminderSettings()
                        .soundEnabledPref()
                        .get();

                int defaultPosition = 0;
                // position indexes soundTypeArray: 0 disabled, 1 drop, 2 bubbles, 3 pouring, 4
                // system. A value of -1 means the position is not yet decided.
                int position = !soundEnabled ? defaultPosition : -1;

                if (position == -1) {
                    Object soundType = setupRemindersFragment
                            .getReminderSettings()
                            .soundNamePref()
                            .get();
                    // Each check rereads soundNamePref and compares it by reference with ==. A
                    // stored value matching none of DROP, BUBBLES or POURING ends at 4, the system
                    // entry. For example, sound enabled with BUBBLES stored gives position 2, so
                    // the bubbles row starts checked.
                    position = soundType == Carbonation.DROP ? 1 : -1;

                    if (position == -1) {
                        soundType = setupRemindersFragment
                                .getReminderSettings()
                                .soundNamePref()
                                .get();

                        Carbonation bubbles = Carbonation.BUBBLES;
                        position = soundType == bubbles ? 2 : -1;

                        if (position == -1) {
                            soundType = setupRemindersFragment
                                    .getReminderSettings()
                                    .soundNamePref()
                                    .get();

                            position = soundType == Carbonation.POURING ? 3 : 4;
                        }
                    }
                }

                // Keep this order, because position indexes straight into this array.
                String[] soundTypeArray = new String[]{
                        setupRemindersFragment.getString(R.string.sound_disabled),
                        setupRemindersFragment.getString(R.string.sound_name_drop),
                        setupRemindersFragment.getString(R.string.sound_name_bubbles),
                        setupRemindersFragment.getString(R.string.sound_name_pouring),
                        setupRemindersFragment.getString(R.string.sound_name_system)
                };

                Context context = setupRemindersFragment.requireContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_Bewet_Dialog);
                int titleRes = R.string.controller_reminders__sound_name_label;
                builder.setTitle(titleRes);

                // setSingleChoiceItems checks the row at position and calls SelectionListener when
                // a row is tapped. The OK button then runs PourModeClickListener.
                SelectionListener listener = new SelectionListener(setupRemindersFragment, 2);
                builder.setSingleChoiceItems(soundTypeArray, position, listener);

                builder.setPositiveButton(R.string.ok, new PourModeClickListener(setupRemindersFragment));
                builder.show();
                break;
            }
            case 7: {
                TemperatureDialogFragment temperatureDialogFragment = (TemperatureDialogFragment) owner;
                TemperatureDialogFragment.Companion companion = TemperatureDialogFragment.Companion;
                Checks.checkNotNullParameter(temperatureDialogFragment, "this$0");
                // Selects the COLD temperature mode.
                temperatureDialogFragment.saveTemperatureMode(Temperature.COLD);
                break;
            }
            // Any code other than 0 to 7 lands here, so such codes need a WeightFragment owner.
            default: {
                WeightFragment weightFragment = (WeightFragment) owner;
                WeightFragment.Companion companion = WeightFragment.Companion;
                Checks.checkNotNullParameter(weightFragment, "this$0");
                WeightViewModel viewModel = weightFragment.getViewModel();

                // Restoring the deleted weight record is handed to Launcher.launch, using the
                // scope ScopeProvider gives for this view model.
                Launcher.launch(ScopeProvider.viewModelScope(viewModel), null, 0,
                        new RestoreDeletedRecordLambda(viewModel, null), 3);
                break;
            }
        }
    }
}
