/*
 * Handles the apply-style buttons on several screens through one click listener whose action
 * number, fixed at construction, picks the branch of onClick to run. Each branch casts the stored
 * fragment to the type it expects, so the number and the fragment must match or the cast throws.
 * Depending on the branch, it returns a picked weight in a result bundle, opens the icon picker,
 * toggles and schedules Google Drive backups, pops the intake screen, starts a billing query,
 * shows the reminder sound chooser, requests notification permission, opens the target volume
 * dialog, or restores a deleted weight record.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g1_2;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.iconpicker.IconPickerFragment;
import app.intake.IntakeFragment;
import app.more.MoreFragment;
import app.preferences.PrefStore;
import app.review.BillingViewModel;
import app.reminders.ReminderState;
import app.reminders.RemindersSettingsFragment;
import app.setup.PermissionFragment;
import app.settings2.UnitSystem;
import app.settings3.AppSettings;
import app.settings3.FlowablePreferences;
import app.settings3.GoogleDriveSettings;
import app.target.TargetFragment;
import app.target.TargetViewState;
import app.ui.backup.BackupFragment;
import app.weight.RestoreDeletedRecordAction;
import app.weight.WeightRecordsFragment;
import app.weight.WeightRecordsViewModel;
import beverage.BeverageFragment;
import beverage.BeverageViewState;
import datausage.ChoiceClickListener;
import googlefit.DialogButtonListener;

import com.evrotor.bewet.R;
import com.evrotor.bewet.workers.GoogleDriveWorker;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Pair;

public final class DialogButtonListener2 implements View.OnClickListener {
   /**
    * Actions 0 to 7 have their own cases; every other value falls to the default branch, which
    * restores a deleted weight record.
    */
   public final int action;
   /**
    * Must be the fragment type that the chosen branch casts to, or onClick throws
    * ClassCastException.
    */
   public final Fragment fragment;

   public DialogButtonListener2(int action, Fragment fragment) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Starting value used only in case 5, where it stays 3 when the sound ordinal is 3.
      int checkedItem = 3;
      int action = this.action;
      Fragment fragment = this.fragment;
      switch(action) {
      case 0: {
         WeightPickerFragment weightPicker = (WeightPickerFragment) fragment;
         int mainValue = weightPicker.binding.mainPicker.getValue();
         int secondValue = weightPicker.binding.secondPicker.getValue();
         // The picked weight is returned in grams
         double grams;
         // Both pickers are read in the current unit system. Imperial means whole pounds plus
         // tenths, so 150 and 5 give 150.5 × 453.592 = 68265.596 g. Otherwise it means whole
         // kilograms plus hundreds of grams, so 70 and 3 give 70300 g.
         if (((AppSettings) weightPicker.viewModel.getValue()).unitSystemPref().get() == UnitSystem.IMPERIAL) {
            grams = (secondValue / 10.0 + mainValue) * 453.592;
         } else {
            grams = secondValue * 100.0 + mainValue * 1000.0;
         }

         String requestKey = weightPicker.requireArguments().getString("requestKey");
         // Throws NullPointerException when the dialog was opened without a requestKey argument,
         // before any result is sent.
         Objects.requireNonNull(requestKey);
         Bundle result = new Bundle();
         result.putDouble("value", grams);
         // The selected date travels with the weight; it holds whatever onDateSet or the
         // date_millis argument last set.
         result.putLong("date_millis", weightPicker.selectedDate.getTime());
         // The result goes out under the caller's key before the dialog is dismissed.
         PrefStore.sendResult(result, weightPicker, requestKey);
         weightPicker.dismiss();
         break;
      }
      case 1: {
         BeverageFragment beverageFragment = (BeverageFragment) fragment;
         View root = beverageFragment.getBinding().root;
         // The keyboard is hidden first so it does not stay over the icon picker; if the service
         // is unavailable, this step is skipped.
         InputMethodManager inputMethodManager = (InputMethodManager) root.getContext()
                 .getSystemService("input_method");
         if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), 0);
         }

         TransitionInflater inflater = TransitionInflater.from(beverageFragment.requireContext());
         // The picker is seeded with the beverage's current color and icon from the view model
         // state, and the request key BeverageFragment.pickIcon tags its result.
         String color = ((BeverageViewState) beverageFragment.getViewModel().state.getValue()).beverage.color;
         String icon = ((BeverageViewState) beverageFragment.getViewModel().state.getValue()).beverage.icon;
         Fragment iconPicker = new IconPickerFragment();
         Bundle arguments = new Bundle();
         arguments.putString("request_key", "BeverageFragment.pickIcon");
         arguments.putString("color", color);
         arguments.putString("icon", icon);
         iconPicker.setArguments(arguments);
         // Each transition is inflated separately, so enter, return and exit each get their own
         // instance.
         Transition transition = inflater.inflateTransition(R.transition.bottomsheet);
         iconPicker.setEnterTransition(transition);
         Transition transition1 = inflater.inflateTransition(R.transition.bottomsheet);
         iconPicker.setReturnTransition(transition1);
         Transition transition2 = inflater.inflateTransition(R.transition.bottomsheet);
         iconPicker.setExitTransition(transition2);
         FragmentManager fragmentManager = beverageFragment.requireActivity().getSupportFragmentManager();
         androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
         // The picker is added over root_container rather than replacing it, and it goes on the
         // back stack so Back removes it.
         transaction.add(R.id.root_container, iconPicker, "IconPickerFragment");
         transaction.addToBackStack("IconPickerFragment");
         transaction.commit();
         break;
      }
      case 2: {
         BackupFragment backupFragment = (BackupFragment) fragment;
         Lazy autoBackupFlow = backupFragment.autoBackupFlow;
         FlowablePreferences store = ((GoogleDriveSettings) autoBackupFlow.getValue()).store;
         SharedPreferences prefs = store.prefs;
         FlowablePreferences currentStore = ((GoogleDriveSettings) autoBackupFlow.getValue()).store;
         SharedPreferences currentPrefs = currentStore.prefs;
         // Flips the stored auto-backup flag. apply() updates the in-memory preferences at once,
         // so the read after updateUi already sees the new value.
         boolean enabled = !currentPrefs.getBoolean("is_enabled", false);
         prefs.edit().putBoolean("is_enabled", enabled).apply();
         backupFragment.updateUi();
         FlowablePreferences updatedStore = ((GoogleDriveSettings) autoBackupFlow.getValue()).store;
         SharedPreferences updatedPrefs = updatedStore.prefs;
         boolean isEnabled = updatedPrefs.getBoolean("is_enabled", false);
         WorkManager workManager = backupFragment.getWorkManager();
         if (isEnabled) {
            // When enabled, a daily job is built, tagged GoogleDriveWorker, with input
            // type=backup.
            PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(GoogleDriveWorker.class, 1, TimeUnit.DAYS);
            requestBuilder.addTag("GoogleDriveWorker");
            Pair[] pairs = {new Pair<>("type", "backup")};
            Data.Builder dataBuilder = new Data.Builder();
            Pair pair = pairs[0];
            String key = (String) pair.getFirst();
            dataBuilder.putString(key, (String) pair.getSecond());
            Data inputData = dataBuilder.build();
            requestBuilder.setInputData(inputData);
            // Backs up only on an unmetered network while charging.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).setRequiresCharging(true).build();
            requestBuilder.setConstraints(constraints);
            // With KEEP, a job already scheduled under this unique name keeps its schedule instead
            // of being replaced.
            workManager.enqueueUniquePeriodicWork("GoogleDriveWorker.PeriodicBackup", ExistingPeriodicWorkPolicy.KEEP, requestBuilder.build());
         } else {
            // When disabled, the job is cancelled by the same unique name used to schedule it.
            workManager.cancelUniqueWork("GoogleDriveWorker.PeriodicBackup");
         }
         break;
      }
      case 3: {
         // Closes the intake screen through the NavigableFragment back-stack helper.
         NavigableFragment navigableFragment = (IntakeFragment) fragment;
         navigableFragment.popBackStack();
         break;
      }
      case 4: {
         MoreFragment moreFragment = (MoreFragment) fragment;
         BillingViewModel billingViewModel = (BillingViewModel) moreFragment.billingViewModel.getValue();
         // Builds the listener with code 3 and the billing view model, then passes it to the
         // billing connection together with the in-app product type.
         i3.n_2 purchasesListener = new i3.n_2(3, billingViewModel);
         billingViewModel.billingConnection.W("inapp", purchasesListener);
         break;
      }
      case 5: {
         RemindersSettingsFragment remindersFragment = (RemindersSettingsFragment) fragment;
         // Position of the current sound in the choice list below
         int ordinal = ((ReminderState) remindersFragment.getViewModel().state.getValue()).sound.ordinal();
         // Maps the sound ordinal to a list index: 0→0, 1→2, 2→1, 3→3 (the starting value), and
         // anything higher→4, the custom entry.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     checkedItem = 4;
                  }
               } else {
                  checkedItem = 1;
               }
            } else {
               checkedItem = 2;
            }
         } else {
            checkedItem = 0;
         }

         String[] soundNames = {remindersFragment.getString(R.string.sound_name_drop), remindersFragment.getString(R.string.sound_name_bubbles),
                 remindersFragment.getString(R.string.sound_name_pouring), remindersFragment.getString(R.string.sound_name_system),
                 remindersFragment.getString(R.string.sound_name_custom)};
         AlertDialog.Builder builder = new AlertDialog.Builder(remindersFragment.requireContext(), R.style.Theme_Bewet_Dialog);
         builder.setTitle(R.string.controller_reminders__sound_name_label);
         // Picking an item goes to ChoiceClickListener with code 2, and OK goes to the googlefit
         // DialogButtonListener with code 1.
         builder.setSingleChoiceItems((CharSequence[]) soundNames, checkedItem, new ChoiceClickListener(remindersFragment, 2));
         builder.setPositiveButton(R.string.ok, new DialogButtonListener(1, remindersFragment));
         builder.show();
         break;
      }
      case 6: {
         PermissionFragment permissionFragment = (PermissionFragment) fragment;
         // Asks for the notification permission; the outcome is delivered to the callback behind
         // permissionLauncher.
         permissionFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
         break;
      }
      case 7: {
         TargetFragment targetFragment = (TargetFragment) fragment;
         // Opens the volume entry dialog, prefilled with the current target and tagged with the
         // request key TargetFragment.pickTarget.
         VolumeEntryDialog.Factory.newInstance("TargetFragment.pickTarget", ((TargetViewState) targetFragment.getViewModel().state.getValue()).target,
                 targetFragment.getString(R.string.dialog_enter_amount__title)).show(targetFragment.getParentFragmentManager(), "EnterVolumeDialogFragment");
         break;
      }
      default: {
         // Reached for action 8 and any other unmatched value; the view model restores the most
         // recently deleted weight record.
         WeightRecordsFragment recordsFragment = (WeightRecordsFragment) fragment;
         WeightRecordsViewModel recordsViewModel = recordsFragment.getViewModel();
         recordsViewModel.restoreLatestDeletedRecord();
         break;
      }
      }

   }
}
