/*
 * Routes a click to one of several screen actions, chosen by the case index given at construction,
 * and casts the shared owner fragment to the type that branch needs. Indexes above 9 all take the
 * default branch, which expects a WeightFragment, so every creator must pair its index with the
 * matching fragment type or the click ends in a ClassCastException. The Google Fit branch either
 * runs an asynchronous call whose outcome arrives on the main executor, or checks service
 * availability and the Fit app before starting sign-in for a result.
 */
package app.screens;

import android.accounts.Account;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import e8.g1_2;

import app.intake.IntakeFragment;
import app.intake.IntakeViewState;
import app.more.MoreFragment;
import app.more.MoreViewState;
import app.more.MultiOptionDialogClickListener;
import app.progress.ProgressFragment;
import app.reminders.ReminderViewModel;
import app.reminders.RemindersSettingsFragment;
import app.settings3.AppSettings;
import app.settings3.FlowablePreferences;
import app.settings3.Preference;
import app.timepoint.SaveCoroutine;
import app.timepoint.TimepointFragment;
import app.timepoint.TimepointViewModel;
import app.ui.review.ReviewAppDialogFragment;
import app.weight.Period;
import app.weight.WeightFragment;

import availability.ApiAvailability;
import availability.AvailabilityState;

import calls.PendingCall;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.hp2;
import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.sj1;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrotor.bewet.R;

import config.RemoteConfig;

import connection.ApiConnection;

import coroutines.Launcher;

import developer.DeveloperFragment;

import ext.Extensions;

import fitness.AccountOptions;
import fitness.ConfigClient;
import fitness.FitOptions;
import fitness.FitnessClients;

import gmsapi.ApiClient;

import gmsutil.ArgChecks;
import gmsutil.TaskConversion;

import googlefit.GoogleFitFragment;
import googlefit.GoogleFitViewState;
import googlefit.InstallClickListener;
import googlefit.SwitchOffAction;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import link.LinkFragment;

import listeners.SuccessListenerAdapter;

import runtime.Checks;

import signin.SignInClient;

import signinext.ExtensionParcel;

import tasks.MainExecutors;
import tasks.TaskImpl;

import ui.util.ConfigurationLocale;

public final class MultiClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment owner;

    public MultiClickListener(int i, Fragment fragment) {
        this.caseIndex = i;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        // checkedItem starts at 2, the Sunday row of the first-day dialog, and only case 4 changes
        // it. account stays null unless the Google Fit sign-in path finds an account name.
        int checkedItem = 2;
        Account account = null;
        Fragment fragment = this.owner;
        switch (caseIndex) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) fragment;
                AboutFragment.Companion companion = AboutFragment.companion;
                Checks.checkParameter(aboutFragment, "this$0");
                // Reads attributions_url from the remote config and opens it with ACTION_VIEW.
                Uri uri = Uri.parse(((RemoteConfig) aboutFragment.configViewModel.getValue()).getString("attributions_url"));
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            case 1:
                DeveloperFragment developerFragment = (DeveloperFragment) fragment;
                DeveloperFragment.Companion companion2 = DeveloperFragment.companion;
                Checks.checkParameter(developerFragment, "this$0");
                AppSettings appSettings = (AppSettings) developerFragment.settingsLazy.getValue();
                Preference.Base base = appSettings.firstRunAtPref();
                // Removes the firstRunAt key outright instead of writing a value, so later reads
                // see it as unset; apply writes asynchronously.
                base.getPrefs().edit().remove(base.getKey()).apply();
                return;
            case 2:
                GoogleFitFragment googleFitFragment = (GoogleFitFragment) fragment;
                GoogleFitFragment.Companion companion3 = GoogleFitFragment.companion;
                Checks.checkParameter(googleFitFragment, "this$0");
                GoogleSignInAccount googleSignInAccount = googleFitFragment.account;
                // Two paths. When the view state says Google Fit is enabled and an account is
                // held, it runs the remote call below. Otherwise, including an enabled state with
                // a null account, it goes through the availability checks and sign-in.
                if (((GoogleFitViewState) googleFitFragment.getViewModel().state.getValue()).isEnabled && googleSignInAccount != null) {
                    Context context = googleFitFragment.requireContext();
                    Scope scope = FitnessClients.scope;
                    AccountOptions accountOptions = new AccountOptions(context, googleSignInAccount);
                    ApiClient apiClient = new ConfigClient(context, accountOptions);
                    ApiConnection apiConnection;
                    // The connection is captured while the PendingCall is constructed; the call is
                    // then queued on that connection's dispatcher with code 1 and wrapped as a
                    // task.
                    PendingCall pendingCall = new PendingCall(apiConnection = apiClient.connection);
                    apiConnection.dispatcher.enqueue(1, pendingCall);
                    TaskImpl task = TaskConversion.toTask(pendingCall);
                    SwitchOffAction switchOffAction = new SwitchOffAction(googleFitFragment);
                    SuccessListenerAdapter successListener = new SuccessListenerAdapter(switchOffAction);
                    task.getClass();
                    hp2 mainExecutor = MainExecutors.main;
                    // Both listeners run on MainExecutors.main: success goes to SwitchOffAction
                    // and failure to g1_2, and each receives the fragment.
                    task.addOnSuccessListener(mainExecutor, successListener);
                    task.addOnFailureListener(mainExecutor, new g1_2(googleFitFragment));
                    return;
                }
                ApiAvailability apiAvailability = ApiAvailability.instance;
                int status = apiAvailability.getStatusCode(googleFitFragment.requireContext());
                boolean available = false;
                // Only status 0 counts as available. Codes 1, 2, 3 and 9 get the error dialog from
                // the availability instance, if it supplies one; any other code shows a long
                // toast. In every non-zero case, the click ends after that.
                if (status == 0) {
                    available = true;
                } else {
                    AtomicBoolean initialized = AvailabilityState.initialized;
                    if (status != 1 && status != 2 && status != 3 && status != 9) {
                        Toast.makeText(googleFitFragment.requireContext(), "This device is not supported.", 1).show();
                    } else {
                        Dialog dialog = apiAvailability.getErrorDialog(googleFitFragment.requireActivity(), status, null);
                        if (dialog != null) {
                            dialog.show();
                        }
                    }
                }
                if (available) {
                    boolean installed = false;
                    try {
                        // getPackageInfo throws NameNotFoundException when fitPackageName is not
                        // installed, which leaves installed false and shows the install prompt
                        // instead of signing in.
                        googleFitFragment.requireContext().getPackageManager().getPackageInfo(googleFitFragment.fitPackageName, 1);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    if (!installed) {
                        Context dialogContext = googleFitFragment.requireContext();
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
                        builder.setTitle(R.string.controller_google_fit__install_app);
                        builder.setMessage(R.string.controller_google_fit__install_app_message);
                        builder.setNegativeButton(R.string.cancel, null);
                        // The install button goes to InstallClickListener with case 0; cancel has
                        // no listener and only closes the dialog.
                        builder.setPositiveButton(R.string.install, new InstallClickListener(0, googleFitFragment));
                        builder.show();
                        return;
                    }
                    GoogleSignInAccount signedInAccount = googleFitFragment.account;
                    FitOptions fitOptions = googleFitFragment.fitOptions;
                    // fitOptions must be set, and its scopes become the sign-in scopes that are
                    // requested.
                    ArgChecks.requireNonNull(fitOptions, "Please provide a non-null GoogleSignInOptionsExtension");
                    ArrayList scopeList = fitOptions.getScopes();
                    Scope[] scopeArr = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);
                    ArgChecks.requireNonNull(scopeArr, "Please provide at least one scope");
                    FragmentActivity activity = googleFitFragment.getActivity();
                    HashSet hashSet = new HashSet();
                    HashMap<Integer, ExtensionParcel> hashMap = new HashMap<>();
                    // A HashSet drops duplicates, so adding the first scope and then all of them
                    // still yields each scope once; an empty array leaves the set empty.
                    if (scopeArr.length > 0) {
                        hashSet.add(scopeArr[0]);
                        hashSet.addAll(Arrays.asList(scopeArr));
                    }
                    if (signedInAccount != null) {
                        String str = signedInAccount.u;
                        // An account is attached only when the signed-in account's u string is
                        // non-empty, using the account type com.google; otherwise it stays null.
                        if (!TextUtils.isEmpty(str)) {
                            ArgChecks.checkNotNull(str);
                            ArgChecks.checkNotEmpty(str);
                            account = new Account(str, "com.google");
                        }
                    }
                    // When both GoogleSignInOptions.G and GoogleSignInOptions.F are requested, F
                    // is removed so that only G remains.
                    if (hashSet.contains(GoogleSignInOptions.G) && hashSet.contains(GoogleSignInOptions.F)) {
                        hashSet.remove(GoogleSignInOptions.F);
                    }
                    // Starts the sign-in intent for a result with request code 1, so the outcome
                    // returns to this fragment's activity-result handling.
                    googleFitFragment.startActivityForResult(new SignInClient(activity, new GoogleSignInOptions(3, new ArrayList(hashSet), account, false, false, false, null, null, hashMap, null)).getSignInIntent(), 1);
                    return;
                }
                // Reached when services are unavailable; the dialog or toast shown above is the
                // only outcome.
                return;
            case 3:
                IntakeFragment intakeFragment = (IntakeFragment) fragment;
                IntakeFragment.Companion companion4 = IntakeFragment.Companion;
                Checks.checkParameter(intakeFragment, "this$0");
                // kb0.i builds a Calendar from the intake time. Fields 11 and 12 are HOUR_OF_DAY
                // and MINUTE, so the picker opens at the intake's current time, and the fragment
                // itself receives the chosen time.
                Calendar calendar = kb0.i(((IntakeViewState) intakeFragment.getViewModel().state.getValue()).intake.intakeAt);
                Context intakeContext = intakeFragment.requireContext();
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                TimePickerDialog timePickerDialog = new TimePickerDialog(intakeContext, R.style.Theme_Bewet_Dialog, intakeFragment, hour, minute, DateFormat.is24HourFormat(intakeFragment.requireContext()));
                timePickerDialog.show();
                return;
            case 4:
                MoreFragment moreFragment = (MoreFragment) fragment;
                MoreFragment.Companion companion5 = MoreFragment.companion;
                Checks.checkParameter(moreFragment, "this$0");
                int firstDay = ((MoreViewState) moreFragment.getSettingsViewModel().getUiState().getValue()).firstDayOfWeek;
                // A stored 0 means no explicit choice and is replaced by the default first day of
                // the current locale's Calendar.
                if (firstDay == 0) {
                    firstDay = Calendar.getInstance().getFirstDayOfWeek();
                }
                String[] strArr = new String[3];
                Configuration configuration = moreFragment.getResources().getConfiguration();
                Checks.checkValue(configuration, "resources.configuration");
                // getWeekdays is indexed by the Calendar day constants, 1 for Sunday through 7 for
                // Saturday, so indexes 2, 7 and 1 pick Monday, Saturday and Sunday in the screen's
                // locale.
                String[] weekdays = DateFormatSymbols.getInstance(ConfigurationLocale.getCurrentLocale(configuration)).getWeekdays();
                String monday = weekdays[2];
                Checks.checkValue(monday, "daysNames[Calendar.MONDAY]");
                strArr[0] = Extensions.capitalize(monday);
                String saturday = weekdays[7];
                Checks.checkValue(saturday, "daysNames[Calendar.SATURDAY]");
                strArr[1] = Extensions.capitalize(saturday);
                String sunday = weekdays[1];
                Checks.checkValue(sunday, "daysNames[Calendar.SUNDAY]");
                strArr[2] = Extensions.capitalize(sunday);
                // Maps the day to a row: Monday (2) selects row 0, Saturday (7) selects row 1, and
                // any other day keeps Sunday's row 2. For example, a locale default of 1 leaves
                // row 2 checked.
                if (firstDay == 2) {
                    checkedItem = 0;
                } else if (firstDay == 7) {
                    checkedItem = 1;
                }
                Context moreContext = moreFragment.requireContext();
                AlertDialog.Builder weekBuilder = new AlertDialog.Builder(moreContext, R.style.Theme_Bewet_Dialog);
                weekBuilder.setTitle(R.string.controller_settings__week_firstday_label);
                // MultiOptionDialogClickListener with case 0 handles the selection for this
                // fragment.
                weekBuilder.setSingleChoiceItems(strArr, checkedItem, new MultiOptionDialogClickListener(moreFragment, 0));
                weekBuilder.show();
                return;
            case 5:
                ProgressFragment progressFragment = (ProgressFragment) fragment;
                ProgressFragment.Companion companion6 = ProgressFragment.Companion;
                Checks.checkParameter(progressFragment, "this$0");
                RemindersSettingsFragment.Companion.getClass();
                progressFragment.showDialog(new RemindersSettingsFragment(), "RemindersSettingsFragment");
                return;
            case 6:
                LinkFragment linkFragment = (LinkFragment) fragment;
                LinkFragment.Companion companion8 = LinkFragment.companion;
                Checks.checkParameter(linkFragment, "this$0");
                Intent intent = linkFragment.launchIntent;
                // launchIntent may be null, in which case the click does nothing.
                if (intent == null) {
                    return;
                }
                linkFragment.startActivity(intent);
                return;
            case 7:
                RemindersSettingsFragment remindersSettingsFragment = (RemindersSettingsFragment) fragment;
                RemindersSettingsFragment.Companion companion9 = RemindersSettingsFragment.Companion;
                Checks.checkParameter(remindersSettingsFragment, "this$0");
                ReminderViewModel viewModel = remindersSettingsFragment.getViewModel();
                // Reads is_ignore_target from the store's SharedPreferences, defaulting to false
                // when absent, and passes the negated value under the same key to sj1.b. The store
                // is fetched twice, both times through viewModel.getSettings().store.
                FlowablePreferences flowable = viewModel.getSettings().store;
                Checks.checkParameter(flowable.flow, "flow");
                SharedPreferences prefs = flowable.prefs;
                Checks.checkParameter(prefs, "prefs");
                FlowablePreferences currentFlowable = viewModel.getSettings().store;
                Checks.checkParameter(currentFlowable.flow, "flow");
                SharedPreferences currentPrefs = currentFlowable.prefs;
                Checks.checkParameter(currentPrefs, "prefs");
                sj1.b(prefs, "is_ignore_target", Boolean.valueOf(!Boolean.valueOf(currentPrefs.getBoolean("is_ignore_target", false)).booleanValue()));
                return;
            case 8:
                ReviewAppDialogFragment reviewAppDialogFragment = (ReviewAppDialogFragment) fragment;
                int dialogId = ReviewAppDialogFragment.DIALOG_ID;
                Checks.checkParameter(reviewAppDialogFragment, "this$0");
                ((FirebaseAnalytics) reviewAppDialogFragment.analytics.getValue()).a(null, "rateapp_later");
                // After rateapp_later is reported through the analytics instance, the dialog
                // closes with both flags false.
                reviewAppDialogFragment.close(false, false);
                return;
            case 9:
                TimepointFragment timepointFragment = (TimepointFragment) fragment;
                TimepointFragment.Companion companion11 = TimepointFragment.Companion;
                Checks.checkParameter(timepointFragment, "this$0");
                int value = timepointFragment.getBinding().hourPicker.getValue();
                int value2 = timepointFragment.getBinding().minutePicker.getValue();
                // In 12-hour mode, a period picker value of 1 adds 12 to the hour, so hour 3 with
                // period 1 is saved as 15. In 24-hour mode the picker value is used unchanged.
                if (!DateFormat.is24HourFormat(timepointFragment.requireContext()) && timepointFragment.getBinding().periodOfDayPicker.getValue() == 1) {
                    value += 12;
                }
                TimepointViewModel timepointViewModel = (TimepointViewModel) timepointFragment.viewModel.getValue();
                // Saves the hour and minute through SaveCoroutine in the view model's scope; the
                // click returns without waiting.
                Launcher.launch(Extensions.viewModelScope(timepointViewModel), null, 0, new SaveCoroutine(timepointViewModel, value, value2, null), 3);
                return;
            default:
                WeightFragment weightFragment = (WeightFragment) fragment;
                WeightFragment.Companion companion12 = WeightFragment.companion;
                Checks.checkParameter(weightFragment, "this$0");
                // Any index above 9 lands here and sets the weight period to YEAR.
                weightFragment.getViewModel().setPeriod(Period.YEAR);
                return;
        }
    }
}
