/*
 * Dispatches a click to one of many unrelated screen actions, chosen by the case index fixed at
 * construction, and casts the owner fragment to the type that case expects. The same class is
 * reused across screens, so each creator must pair its index with the matching fragment type; a
 * mismatch fails with a ClassCastException on click. Any index outside 0 to 11 falls to the
 * default branch, which expects a WeightFragment. Each branch performs one action per click and
 * keeps no state in the listener.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.beverages.BeveragesFragment;
import app.intake.DeleteIntakeJob;
import app.intake.IntakeFragment;
import app.intake.IntakeViewModel;
import app.more.MoreFragment;
import app.more.MultiOptionDialogClickListener;
import app.progress.ProgressFragment;
import app.reminders.RemindersSettingsFragment;
import app.review.BaseActivity;
import app.settings2.Temperature;
import app.settings3.AppSettings;
import app.setup.SetupRemindersFragment;
import app.temperature.ui.TemperatureDialogFragment;
import app.timepoints.TimepointsListFragment;
import app.ui.review.ReviewAppDialogFragment;
import app.weight.Period;
import app.weight.WeightFragment;

import beverage.BeverageFragment;

import com.evrotor.bewet.R;

import config.RemoteConfig;

import coroutines.Launcher;

import developer.DeveloperFragment;

import dismiss.DismissableFragment;

import ext.Extensions;

import googlefit.GoogleFitFragment;
import googlefit.GoogleFitViewModel;

import java.util.concurrent.TimeUnit;

import runtime.Checks;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int caseIndex;
    /**
     * Held as a plain Fragment and cast in each branch, so its real type must match caseIndex.
     */
    public final Fragment owner;

    public MenuClickListener(int i, Fragment fragment) {
        this.caseIndex = i;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        Fragment fragment = this.owner;
        // Every case returns right after its action; no case falls through into the next.
        switch (caseIndex) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) fragment;
                AboutFragment.Companion companion = AboutFragment.companion;
                Checks.checkParameter(aboutFragment, "this$0");
                // Opens the address stored under terms_of_use_url in the remote config through an
                // ACTION_VIEW intent, and the system picks the app that handles it.
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((RemoteConfig) aboutFragment.configViewModel.getValue()).getString("terms_of_use_url"))));
                return;
            case 1:
                BeveragesFragment beveragesFragment = (BeveragesFragment) fragment;
                BeveragesFragment.Companion companion2 = BeveragesFragment.Companion;
                Checks.checkParameter(beveragesFragment, "this$0");
                BeverageFragment.companion.getClass();
                // The :new suffix gives this dialog its own tag, separate from other
                // BeverageFragment tags.
                beveragesFragment.showDialog(new BeverageFragment(), "BeverageFragment:new");
                return;
            case 2:
                DeveloperFragment developerFragment = (DeveloperFragment) fragment;
                DeveloperFragment.Companion companion4 = DeveloperFragment.companion;
                Checks.checkParameter(developerFragment, "this$0");
                ((AppSettings) developerFragment.settingsLazy.getValue()).premiumPref().set(Boolean.TRUE);
                return;
            case 3:
                GoogleFitFragment googleFitFragment = (GoogleFitFragment) fragment;
                GoogleFitFragment.Companion companion5 = GoogleFitFragment.companion;
                Checks.checkParameter(googleFitFragment, "this$0");
                // Toggles the Google Fit preference by reading its current Boolean and writing
                // back the negation, so true becomes false and false becomes true.
                GoogleFitViewModel viewModel = googleFitFragment.getViewModel();
                Boolean bool = (Boolean) viewModel.preference().flow().get();
                viewModel.preference().flow().set(Boolean.valueOf(!bool.booleanValue()));
                return;
            case 4:
                IntakeFragment intakeFragment = (IntakeFragment) fragment;
                IntakeFragment.Companion companion6 = IntakeFragment.Companion;
                Checks.checkParameter(intakeFragment, "this$0");
                IntakeViewModel intakeViewModel = intakeFragment.getViewModel();
                // Launches DeleteIntakeJob in the scope returned for the intake view model; the
                // click returns without waiting for the job.
                Launcher.launch(Extensions.viewModelScope(intakeViewModel), null, 0, new DeleteIntakeJob(intakeViewModel, null), 3);
                return;
            case 5:
                MoreFragment moreFragment = (MoreFragment) fragment;
                MoreFragment.Companion companion7 = MoreFragment.companion;
                Checks.checkParameter(moreFragment, "this$0");
                BeveragesFragment.Companion.getClass();
                moreFragment.showDialog(new BeveragesFragment(), "BeveragesFragment");
                return;
            case 6:
                ProgressFragment progressFragment = (ProgressFragment) fragment;
                ProgressFragment.Companion companion9 = ProgressFragment.Companion;
                Checks.checkParameter(progressFragment, "this$0");
                FragmentActivity activity = progressFragment.requireActivity();
                // Only a BaseActivity host can show the intake screen; with any other host, the
                // click does nothing.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showIntakeFragment(0L);
                    return;
                }
                return;
            case 7:
                DismissableFragment dismissableFragment = (DismissableFragment) fragment;
                DismissableFragment.Companion companion10 = DismissableFragment.Companion;
                Checks.checkParameter(dismissableFragment, "this$0");
                dismissableFragment.popBackStack();
                return;
            case 8:
                RemindersSettingsFragment remindersSettingsFragment = (RemindersSettingsFragment) fragment;
                RemindersSettingsFragment.Companion companion11 = RemindersSettingsFragment.Companion;
                Checks.checkParameter(remindersSettingsFragment, "this$0");
                TimepointsListFragment.Companion.getClass();
                // Opens the timepoints list as a dialog tagged TimepointsListFragment from the
                // reminder settings screen.
                remindersSettingsFragment.showDialog(new TimepointsListFragment(), "TimepointsListFragment");
                return;
            case 9:
                ReviewAppDialogFragment reviewAppDialogFragment = (ReviewAppDialogFragment) fragment;
                int dialogId = ReviewAppDialogFragment.DIALOG_ID;
                Checks.checkParameter(reviewAppDialogFragment, "this$0");
                reviewAppDialogFragment.applyRating(1);
                return;
            case 10:
                String[] strArr = new String[6];
                SetupRemindersFragment setupRemindersFragment = (SetupRemindersFragment) fragment;
                SetupRemindersFragment.Companion companion13 = SetupRemindersFragment.Companion;
                Checks.checkParameter(setupRemindersFragment, "this$0");
                int intValue = ((Number) setupRemindersFragment.getReminderSettings().intervalPref().get()).intValue();
                TimeUnit timeUnit = TimeUnit.MINUTES;
                // The stored interval is read as milliseconds and divided by the length of 30
                // minutes in milliseconds, 1,800,000, to get a step count; for example, 3,600,000
                // gives 2.
                int intervalIndex = intValue / ((int) timeUnit.toMillis(30L));
                // The six labels follow the same 30-minute steps, so step n corresponds to array
                // index n - 1.
                strArr[0] = setupRemindersFragment.getString(R.string.interval_value_30min);
                strArr[1] = setupRemindersFragment.getString(R.string.interval_value_1);
                strArr[2] = setupRemindersFragment.getString(R.string.interval_value_1_5);
                strArr[3] = setupRemindersFragment.getString(R.string.interval_value_2);
                strArr[4] = setupRemindersFragment.getString(R.string.interval_value_2_5);
                strArr[5] = setupRemindersFragment.getString(R.string.interval_value_3);
                AlertDialog.Builder builder = new AlertDialog.Builder(setupRemindersFragment.requireContext(), R.style.Theme_Bewet_Dialog);
                builder.setTitle(R.string.interval_label);
                // The preselected row is intervalIndex - 1. For a 2-hour interval, 7,200,000 /
                // 1,800,000 = 4, which selects row 3, the interval_value_2 label. An interval
                // under 30 minutes gives -1, which leaves no row checked.
                // MultiOptionDialogClickListener with case 2 handles the selection.
                builder.setSingleChoiceItems(strArr, intervalIndex - 1, new MultiOptionDialogClickListener(setupRemindersFragment, 2));
                builder.show();
                return;
            case 11:
                TemperatureDialogFragment temperatureDialogFragment = (TemperatureDialogFragment) fragment;
                TemperatureDialogFragment.Companion companion14 = TemperatureDialogFragment.Companion;
                Checks.checkParameter(temperatureDialogFragment, "this$0");
                // Saves HOT as the temperature mode of the dialog fragment.
                temperatureDialogFragment.saveTemperatureMode(Temperature.HOT);
                return;
            default:
                WeightFragment weightFragment = (WeightFragment) fragment;
                WeightFragment.Companion companion15 = WeightFragment.companion;
                Checks.checkParameter(weightFragment, "this$0");
                // The default branch also receives every index above 11, so any such listener sets
                // the weight period to MONTH.
                weightFragment.getViewModel().setPeriod(Period.MONTH);
                return;
        }
    }
}
