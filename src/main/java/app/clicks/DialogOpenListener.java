/*
 * Opens a dialog, menu or picker when a button is clicked, with the action number given at
 * construction choosing which one and the stored fragment cast to the type that branch expects.
 * The choices are a date picker for the weight dialog, a beverage delete confirmation, a backup
 * confirmation, the About screen, a text dialog for the reminder title, and a gender popup menu.
 * Each branch only builds and shows the UI; the listeners it attaches handle the user's answer.
 */
package app.clicks;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.kb0;
import com.evrotor.bewet.R;

import java.util.Calendar;

import app.more.MoreFragment;
import app.reminders.RemindersSettingsFragment;
import app.reminders.ReminderState;
import app.screens.AboutFragment;
import app.target.GenderMenuListener;
import app.target.TargetFragment;
import app.ui.backup.BackupClickListener;
import app.ui.backup.BackupFragment;
import beverage.BeverageFragment;
import beverage.DialogClickListener;
import beverage.DialogDismissListener;

public final class DialogOpenListener implements View.OnClickListener {
   /**
    * Actions 0 to 4 are explicit cases, and any other value shows the gender menu on the target
    * screen.
    */
   public final int action;
   public final Fragment fragment;

   public DialogOpenListener(int action, Fragment fragment) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Fragment fragment = this.fragment;
      switch(action) {
      case 0: {
         WeightPickerFragment weightPicker = (WeightPickerFragment) fragment;
         // The picker starts at the selected date. Calendar fields 1, 2 and 5 are YEAR, MONTH and
         // DAY_OF_MONTH, and the weight fragment itself receives the chosen date through
         // onDateSet.
         Calendar calendar = kb0.i(weightPicker.selectedDate);
         new DatePickerDialog(weightPicker.requireContext(), R.style.Theme_Bewet_Dialog, weightPicker, calendar.get(1), calendar.get(2),
                 calendar.get(5)).show();
         break;
      }
      case 1: {
         Fragment beverageFragment = (BeverageFragment) fragment;
         AlertDialog.Builder builder = new AlertDialog.Builder(beverageFragment.getContext(), R.style.Theme_Bewet_Dialog);
         builder.setTitle(R.string.delete_dialogs_title);
         builder.setMessage(R.string.controller_beverage__dialog_delete__message);
         // Only the positive button acts, through DialogClickListener code 0; the negative button
         // gets DialogDismissListener.
         builder.setPositiveButton(R.string.delete, new DialogClickListener(0, beverageFragment));
         builder.setNegativeButton(R.string.cancel, new DialogDismissListener());
         builder.show();
         break;
      }
      case 2: {
         BackupFragment backupFragment = (BackupFragment) fragment;
         androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(backupFragment.requireContext(),
                 R.style.Theme_Bewet_Dialog);
         builder.setTitle(R.string.are_you_sure);
         builder.setMessage(R.string.this_action_cannot_be_cancelled);
         // OK runs BackupClickListener code 0 on the backup fragment, and a null Cancel listener
         // just closes the dialog.
         builder.setPositiveButton(R.string.ok, new BackupClickListener(backupFragment, 0));
         builder.setNegativeButton(R.string.cancel, null);
         builder.show();
         break;
      }
      case 3: {
         NavigableFragment navigableFragment = (MoreFragment) fragment;
         // The About screen is shown through the NavigableFragment dialog helper under the tag
         // AboutFragment.
         navigableFragment.showDialog(new AboutFragment(), "AboutFragment");
         break;
      }
      case 4: {
         RemindersSettingsFragment remindersFragment = (RemindersSettingsFragment) fragment;
         String customTitle = ((ReminderState) remindersFragment.getViewModel().state.getValue()).customTitle;
         String title = remindersFragment.getString(R.string.controller_reminders__custom_title_label);
         String placeholder = remindersFragment.getString(R.string.notification_remind__title);
         Bundle arguments = new Bundle();
         // Request key that tags the result of the text dialog.
         arguments.putString("requestKey", "RemindersSettingsFragment.pickNotificationTitle");
         // Null values are not put at all, so those keys are absent from the arguments.
         if (customTitle != null) {
            arguments.putString("value", customTitle);
         }

         if (title != null) {
            arguments.putString("title", title);
         }

         if (placeholder != null) {
            arguments.putString("placeholder", placeholder);
         }

         EnterTextDialogFragment dialog = new EnterTextDialogFragment();
         dialog.setArguments(arguments);
         dialog.show(remindersFragment.getParentFragmentManager(), "EnterTextDialogFragment");
         break;
      }
      default: {
         TargetFragment targetFragment = (TargetFragment) fragment;
         // The menu is anchored to the gender button and aligned to its end edge.
         PopupMenu menu = new PopupMenu(targetFragment.requireContext(), targetFragment.getBinding().genderButton, GravityCompat.END, 0, R.style.Theme_Bewet_PopupMenu);
         // Only the female item is kept; it goes to GenderMenuListener with the fragment, while
         // the male item is not referenced.
         MenuItem femaleItem = menu.getMenu().add(R.string.female);
         menu.getMenu().add(R.string.male);
         menu.setOnMenuItemClickListener(new GenderMenuListener(femaleItem, targetFragment));
         menu.show();
         break;
      }
      }

   }
}
