/*
 * Handles two clicks on the reminders settings screen, picked by the mode given at construction.
 * Mode 0 opens a single-choice dialog of six vibration patterns with the current pattern
 * pre-checked, and its OK button goes to ConfirmDialogClickListener in mode 1. Any other mode
 * opens a multi-choice dialog of the seven weekdays, Monday first. Each day is checked when its
 * key appears in the state's daysOfWeek text, and OK goes to MultiOptionDialogClickListener in
 * mode 1. Both branches read the fragment's view model state at click time.
 */
package app.reminders;

import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.more.MultiOptionDialogClickListener;
import app.ui.backup.ConfirmDialogClickListener;
import beverage.DialogClickListener;

import com.evrotor.bewet.R;

import format.TextCase;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import text.TextSearch;
import ui.util.ConfigurationLocale;

public final class VibrateOrDaysClickListener implements View.OnClickListener {

  public VibrateOrDaysClickListener(RemindersSettingsFragment fragment, int i) {
    this.mode = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        {
          RemindersSettingsFragment.Companion companion = RemindersSettingsFragment.Companion;
          RemindersSettingsFragment fragment = this.fragment;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // Index 5 (three long) is kept for any ordinal outside 0 to 4. Ordinals 0 to 4 map to
          // the item at the same position, so the enum order must match the item order below.
          var selectedVibratePattern = 5;

          switch (((ReminderState) this.fragment.getViewModel().state.getValue()).vibrateType.ordinal()) {
            case 4:
              selectedVibratePattern = 4;
              break;
            case 3:
              selectedVibratePattern = 3;
              break;
            case 2:
              selectedVibratePattern = 2;
              break;
            case 1:
              selectedVibratePattern = 1;
              break;
            case 0:
              selectedVibratePattern = 0;
              break;
          }

          var vibratePatterns = new String[]{
            this.fragment.getString(R.string.controller_reminders__vibrate_type__one_short),
            this.fragment.getString(R.string.controller_reminders__vibrate_type__two_short),
            this.fragment.getString(R.string.controller_reminders__vibrate_type__three_short),
            this.fragment.getString(R.string.controller_reminders__vibrate_type__one_long),
            this.fragment.getString(R.string.controller_reminders__vibrate_type__two_long),
            this.fragment.getString(R.string.controller_reminders__vibrate_type__three_long)
          };

          AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext(), R.style.Theme_Bewet_Dialog);
          builder.setTitle(R.string.controller_reminders__vibrate_type_label);
          // Item taps go to DialogClickListener with code 3 and the builder. The OK button is
          // handled separately by ConfirmDialogClickListener.
          builder.setSingleChoiceItems(vibratePatterns, selectedVibratePattern, new DialogClickListener(3, builder));
          builder.setPositiveButton(R.string.ok, new ConfirmDialogClickListener(this.fragment, 1));
          builder.show();
          break;
        }

      default:
        {
          RemindersSettingsFragment.Companion companion = RemindersSettingsFragment.Companion;
          RemindersSettingsFragment fragment = this.fragment;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          var daysOfWeek = ((ReminderState) this.fragment.getViewModel().state.getValue()).daysOfWeek;

          // The flags follow Monday-to-Sunday order, matching the labels built below. Each flag is
          // true when TextSearch.contains finds that day's three-letter key in daysOfWeek; for
          // example, text containing "mon" and "fri" checks Monday and Friday.
          var daysOfWeekSelected = new boolean[]{
            TextSearch.contains(daysOfWeek, "mon"),
            TextSearch.contains(daysOfWeek, "tue"),
            TextSearch.contains(daysOfWeek, "wed"),
            TextSearch.contains(daysOfWeek, "thu"),
            TextSearch.contains(daysOfWeek, "fri"),
            TextSearch.contains(daysOfWeek, "sat"),
            TextSearch.contains(daysOfWeek, "sun")
          };

          // Day names use the locale taken from the current resources configuration, so they
          // follow the app's language rather than a fixed one.
          var config = this.fragment.getResources().getConfiguration();

          Intrinsics.checkNotNullExpressionValue(config, "resources.configuration");

          var locale = ConfigurationLocale.getCurrentLocale(config);
          // getWeekdays is indexed by Calendar day constants, with Sunday as 1 and index 0 unused.
          // The names are therefore picked by constant and reordered to start on Monday, which
          // lines them up with the flags.
          var day = DateFormatSymbols.getInstance(locale).getWeekdays();
          var days = new String[]{
            TextCase.capitalize(day[Calendar.MONDAY]),
            TextCase.capitalize(day[Calendar.TUESDAY]),
            TextCase.capitalize(day[Calendar.WEDNESDAY]),
            TextCase.capitalize(day[Calendar.THURSDAY]),
            TextCase.capitalize(day[Calendar.FRIDAY]),
            TextCase.capitalize(day[Calendar.SATURDAY]),
            TextCase.capitalize(day[Calendar.SUNDAY])
          };

          AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext(), R.style.Theme_Bewet_Dialog);
          builder.setTitle(R.string.notifications_days_of_week);
          // Shows the days as checkable multi-choice items.
          builder.setMultiChoiceItems(days, daysOfWeekSelected, null);
          // No listener is attached to individual checks, so this OK handler is the only code
          // given the dialog's result.
          builder.setPositiveButton(R.string.ok, new MultiOptionDialogClickListener(this.fragment, 1));
          builder.show();

          break;
        }
    }
  }

  public final RemindersSettingsFragment fragment;
  /**
   * Selects the branch in onClick: 0 opens the vibration pattern dialog, and any other value opens
   * the weekday dialog.
   */
  public final int mode;
}
