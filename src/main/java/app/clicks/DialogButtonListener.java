/*
 * Routes a click to one of ten actions, chosen by caseId, and casts target to the class that
 * action expects; a caseId paired with the wrong target type throws ClassCastException only when
 * the click happens. Case 0 turns the height pickers into millimetres and delivers them under the
 * dialog's request key before dismissing. The other branches apply a strength, ask before deleting
 * data, pop the back stack, open dialogs, toggle the reminder sound, advance setup or page the
 * stats pager backwards. Any caseId outside 0 to 8 runs the StatsFragment branch.
 */
package app.clicks;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.evrotor.bewet.R;

import datausage.ChoiceClickListener;
import datausage.DataUsageFragment;
import datausage.DismissClickListener;
import app.intake.BeveragesAdapter;
import app.more.MoreFragment;
import app.progress.ProgressFragment;
import app.reminders.RemindersSettingsFragment;
import app.reminders.ReminderViewModel;
import app.settings.SettingsDialogFragment;
import app.settings2.Strength;
import app.settings2.UnitSystem;
import app.settings3.AppSettings;
import app.setup.SetupRemindersFragment;
import app.setup.SetupViewModel;
import app.stats.StatsFragment;
import app.ui.backup.BackupFragment;
import databinding.HeightPickerDialogBinding;
import googlefit.GoogleFitFragment;

/**
 * Click listener shared by several screens: {@code caseId} selects the action,
 * {@code target} is the object the action runs on.
 */
public final class DialogButtonListener implements View.OnClickListener {

    /**
     * Values 0 to 8 each have their own case and every other value falls to the default branch.
     * The value is fixed at construction, so one instance always performs the same action.
     */
    public final int caseId;
    /**
     * Each branch reads this as a different class, so it must be an instance of the class that the
     * caseId's branch casts to.
     */
    public final Object target;

    public DialogButtonListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0: {
                HeightPickerDialog this_ = (HeightPickerDialog) target;
                Bundle args = this_.getArguments();
                // When the arguments or the requestKey are missing, no result is sent and the
                // dialog stays open.
                if (args != null) {
                    final String requestKey = args.getString("requestKey");
                    if (requestKey != null) {
                        // The unit system is read when the click happens, so a setting changed
                        // while the dialog is open decides how the pickers are read.
                        boolean isImperial = ((AppSettings) this_.viewModel.getValue()).unitSystemPref().get() == UnitSystem.IMPERIAL;
                        double result = 0;
                        // For example, 5 feet 10 inches gives 1524 + 254 = 1778.0 mm, and 175 on
                        // the metric picker gives 1750.0 mm.
                        if (isImperial) {
                            // feet and inches to millimetres
                            HeightPickerDialogBinding binding = this_.binding;
                            int feet = binding.heightPicker.getValue();
                            result = (feet * 304.8) + (this_.binding.inchesPicker.getValue() * 25.4);
                        } else {
                            // centimetres to millimetres
                            result = this_.binding.heightPicker.getValue() * 10.0;
                        }
                        FragmentManager fragmentManager = this_.getParentFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putDouble("value", result);
                        lb.j_2 unit = lb.j_2.a;
                        // A listener registered on the parent fragment manager under the same key
                        // gets "value" in millimetres. The result is set before dismiss so it is
                        // delivered even though the dialog then closes.
                        fragmentManager.setFragmentResult(requestKey, bundle);
                        this_.dismiss();
                    }
                }
                break;
            }
            case 1: {
                SettingsDialogFragment this_ = (SettingsDialogFragment) target;
                SettingsDialogFragment.Companion companion = SettingsDialogFragment.Companion;
                this_.applyModificator(Strength.HUGE);
                break;
            }
            case 2: {
                DataUsageFragment this_ = (DataUsageFragment) target;
                DataUsageFragment.Companion companion = DataUsageFragment.Companion;
                // Deletion runs only from the positive button, which hands the fragment to
                // ChoiceClickListener with choice 0; the negative button uses
                // DismissClickListener.
                new AlertDialog.Builder(this_.requireContext(), R.style.Theme_Bewet_Dialog)
                        .setTitle(R.string.are_you_sure)
                        .setMessage(this_.getString(R.string.this_action_cannot_be_cancelled))
                        .setNegativeButton(R.string.cancel, new DismissClickListener())
                        .setPositiveButton(R.string.delete, new ChoiceClickListener(this_, 0))
                        .show();
                break;
            }
            case 3: {
                BackupFragment this_ = (BackupFragment) target;
                BackupFragment.Companion companion = BackupFragment.Companion;
                this_.popBackStack();
                break;
            }
            case 4: {
                BeveragesAdapter this_ = (BeveragesAdapter) target;
                this_.getListener().onManageClick();
                break;
            }
            case 5: {
                MoreFragment this_ = (MoreFragment) target;
                MoreFragment.Companion companion = MoreFragment.Companion;
                GoogleFitFragment googleFitFragment = new GoogleFitFragment();
                this_.showDialog(googleFitFragment, "GoogleFitFragment");
                break;
            }
            case 6: {
                ProgressFragment this_ = (ProgressFragment) target;
                ProgressFragment.Companion companion = ProgressFragment.Companion;
                RemindersSettingsFragment remindersSettingsFragment = new RemindersSettingsFragment();
                this_.showDialog(remindersSettingsFragment, "RemindersSettingsFragment");
                break;
            }
            case 7: {
                RemindersSettingsFragment this_ = (RemindersSettingsFragment) target;
                RemindersSettingsFragment.Companion companion = RemindersSettingsFragment.Companion;
                ReminderViewModel vm = this_.getViewModel();
                // This flips the stored sound preference from its current value. refresh is called
                // after the write so that it reads the new value.
                vm.getSettings().soundEnabledPref().setValue(!(Boolean) vm.getSettings().soundEnabledPref().get());
                vm.refresh();
                break;
            }
            case 8: {
                SetupRemindersFragment this_ = (SetupRemindersFragment) target;
                SetupRemindersFragment.Companion companion = SetupRemindersFragment.Companion;
                ((SetupViewModel) this_.viewModel.getValue()).proceed();
                break;
            }
            default: {
                StatsFragment this_ = (StatsFragment) target;
                StatsFragment.Companion companion = StatsFragment.Companion;
                // Paging stops at the first page: from page 0 the target is -1 and nothing
                // happens, while from page 3 the pager moves to 2.
                int previousPage = this_.getBinding().viewPager.getCurrentItem() - 1;
                if (previousPage >= 0) {
                    this_.getBinding().viewPager.setCurrentItem(previousPage);
                }
                break;
            }
        }
    }
}
