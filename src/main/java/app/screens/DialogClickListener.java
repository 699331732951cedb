/*
 * One click listener serves ten screen actions. The constructor stores an integer kind and a host
 * Fragment, and onClick casts the host to the fragment type that matches the kind. Depending on
 * the kind it opens a URL taken from remote config, pops the developer or GoogleFitFragment back
 * stack, opens a date picker seeded from the intake's date, or shows a unit system choice. It can
 * also open the battery optimization settings, toggle reminders, record a review refusal, save the
 * setup profile, delete a time point, or show the weight records dialog. A host that does not
 * match its kind throws ClassCastException.
 */
package app.screens;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.sj1;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.R;

import app.clicks.NavigableFragment;

import config.RemoteConfig;

import coroutines.Builders;


import developer.DeveloperFragment;

import fix.RemindersFixFragment;

import googlefit.GoogleFitFragment;

import app.intake.IntakeFragment;
import app.intake.IntakeViewState;

import java.util.Calendar;

import lifecycle.ViewModelScopes;

import app.more.MoreFragment;
import app.more.MoreViewState;

import app.settings3.FlowablePreferences;

import app.reminders.ReminderViewModel;
import app.reminders.RemindersSettingsFragment;

import app.ui.review.ReviewAppDialogFragment;

import app.setup.SetupProfileFragment;
import app.setup.SetupViewModel;

import app.timepoint.DeleteCoroutine;
import app.timepoint.TimepointFragment;
import app.timepoint.TimepointViewModel;

import app.settings2.UnitSystem;

import app.weight.WeightFragment;
import app.weight.WeightRecordsFragment;

// Shared click handler; kind selects which screen's action runs.
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment host;

    /**
     * The kind comes first and the fragment second, which is the reverse of ChoiceClickListener's
     * and MainClickListener's constructors.
     */
    public DialogClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment host = this.host;
        switch (kind) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) host;
                AboutFragment.Companion unused = AboutFragment.Companion;
                // The privacy policy address is read from remote config under privacy_policy_url
                // at click time, not when the listener is created.
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((RemoteConfig) aboutFragment.configViewModel.getValue()).getString("privacy_policy_url"))));
                return;
            case 1:
                NavigableFragment developerFragment = (DeveloperFragment) host;
                DeveloperFragment.Companion unused2 = DeveloperFragment.Companion;
                // Kinds 1 and 2 both only leave their screen through popBackStack on
                // NavigableFragment.
                developerFragment.popBackStack();
                return;
            case 2:
                NavigableFragment googleFitFragment = (GoogleFitFragment) host;
                GoogleFitFragment.Companion unused3 = GoogleFitFragment.Companion;
                googleFitFragment.popBackStack();
                return;
            case 3:
                IntakeFragment intakeFragment = (IntakeFragment) host;
                IntakeFragment.Companion unused4 = IntakeFragment.Companion;
                // The Calendar built from the intake's stored date supplies the picker's starting
                // year, month and day.
                Calendar calendar = kb0.i(((IntakeViewState) intakeFragment.getViewModel().state.getValue()).intake.date);
                // IntakeFragment is passed where DatePickerDialog expects its OnDateSetListener,
                // so the chosen date goes back to that fragment.
                new DatePickerDialog(intakeFragment.requireContext(), R.style.Theme_Bewet_Dialog, intakeFragment, calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
            case 4:
                MoreFragment moreFragment = (MoreFragment) host;
                MoreFragment.Companion unused5 = MoreFragment.Companion;
                // Index 0 is preselected for METRIC and 1 for any other unit system, which matches
                // the order of the items array below: metric, then USA.
                int checkedItem = ((MoreViewState) moreFragment.getSettingsViewModel().getUiState().getValue()).unitSystem != UnitSystem.METRIC ? 1 : 0;
                String[] items = {moreFragment.getString(R.string.unit_system__metric), moreFragment.getString(R.string.unit_system__usa)};
                AlertDialog.Builder builder = new AlertDialog.Builder(moreFragment.requireContext(), R.style.Theme_Bewet_Dialog);
                builder.setTitle(R.string.unit_system);
                // The selection is handled by datausage.ChoiceClickListener with kind 1. Despite
                // its simple name, that class is not the ChoiceClickListener in this package.
                builder.setSingleChoiceItems(items, checkedItem, new datausage.ChoiceClickListener(moreFragment, 1));
                builder.show();
                return;
            case 5:
                Fragment fixFragment = (RemindersFixFragment) host;
                RemindersFixFragment.Companion unused6 = RemindersFixFragment.Companion;
                // Opens the system screen that lists battery optimization exemptions.
                fixFragment.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 6:
                RemindersSettingsFragment remindersFragment = (RemindersSettingsFragment) host;
                RemindersSettingsFragment.Companion unused7 = RemindersSettingsFragment.Companion;
                ReminderViewModel viewModel = remindersFragment.getViewModel();
                // Reads the stored enabled flag, writes its negation, and only then calls refresh,
                // so refresh sees the new value. For example, true becomes false.
                viewModel.getSettings().enabledPref().setValue(!((Boolean) viewModel.getSettings().enabledPref().get()).booleanValue());
                viewModel.refresh();
                return;
            case 7:
                ReviewAppDialogFragment reviewAppDialogFragment = (ReviewAppDialogFragment) host;
                int stars = ReviewAppDialogFragment.DEFAULT_STARS;
                ((FirebaseAnalytics) reviewAppDialogFragment.analytics.getValue()).a(null, "rateapp_dont_ask");
                FlowablePreferences flowablePreferences = reviewAppDialogFragment.getReviewFlow().flowablePreferences;
                SharedPreferences prefs = flowablePreferences.prefs;
                sj1.b(prefs, "review_app_is_dont_show", Boolean.TRUE);
                // Runs after the analytics call and the review_app_is_dont_show preference write,
                // and passes false for both of its flags.
                reviewAppDialogFragment.finishReview(false, false);
                return;
            case 8:
                SetupProfileFragment setupFragment = (SetupProfileFragment) host;
                SetupProfileFragment.Companion unused8 = SetupProfileFragment.Companion;
                ((SetupViewModel) setupFragment.viewModel.getValue()).save();
                return;
            case 9:
                TimepointFragment timepointFragment = (TimepointFragment) host;
                TimepointFragment.Companion unused9 = TimepointFragment.Companion;
                TimepointViewModel value = (TimepointViewModel) timepointFragment.viewModel.getValue();
                // The deletion runs as DeleteCoroutine, started in the scope that
                // ViewModelScopes.scopeOf gives for this TimepointViewModel rather than in the
                // click handler itself.
                Builders.launch(ViewModelScopes.scopeOf(value), null, 0, new DeleteCoroutine(value, null), 3);
                return;
            default:
                NavigableFragment weightFragment = (WeightFragment) host;
                WeightFragment.Companion unused10 = WeightFragment.Companion;
                // Every kind above 9, and any negative kind, shows the weight records dialog under
                // the tag WeightRecordsFragment.
                weightFragment.showDialog(new WeightRecordsFragment(), "WeightRecordsFragment");
                return;
        }
    }
}
