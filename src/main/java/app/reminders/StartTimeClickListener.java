/*
 * Handles two kinds of clicks on the reminders settings screen, picked by the mode given at
 * construction. Mode 0 flips the stored vibration-enabled preference and then asks the view model
 * to refresh. Any other mode opens a time picker preset to the current day start time. The
 * fragment is passed in as the picker's time-set listener, and the picker's show listener sets the
 * fragment's timePickStep to 1.
 */
package app.reminders;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;

import com.google.android.gms.internal.ads.kb0;
import com.evrotor.bewet.R;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class StartTimeClickListener implements View.OnClickListener {

  public StartTimeClickListener(RemindersSettingsFragment fragment, int i) {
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
          var viewModel = this.fragment.getViewModel();
          // Reads the current stored value and writes its negation, so each click inverts the
          // setting. refresh is called only after the new value has been written.
          var toggled = !((Boolean) viewModel.getSettings().vibrationEnabledPref().get()).booleanValue();
          viewModel.getSettings().vibrationEnabledPref().setValue(toggled);
          viewModel.refresh();
          break;
        }
      default:
        {
          RemindersSettingsFragment.Companion companion = RemindersSettingsFragment.Companion;
          RemindersSettingsFragment fragment = this.fragment;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          var state = (ReminderState) this.fragment.getViewModel().state.getValue();

          // The day start time is stored as HHMM.
          var time = state.dayStartTime;
          // For 730, 730.0 / 100 floors to 7 hours, and 730 % 100 leaves 30 minutes.
          var hours = (int) Math.floor((double) time / 100);
          var minutes = time % 100;
          var startTime = new Date();
          var calendar = kb0.i(startTime);

          // Today's date is kept and only the time of day is replaced, with seconds and
          // milliseconds zeroed.
          calendar.set(Calendar.HOUR_OF_DAY, hours);
          calendar.set(Calendar.MINUTE, minutes);
          calendar.set(Calendar.SECOND, 0);
          calendar.set(Calendar.MILLISECOND, 0);

          Date dayStart = calendar.getTime();
          Intrinsics.checkNotNullExpressionValue(dayStart, "cal.time");

          var startTime_ = kb0.i(dayStart);

          // The last argument follows the device's 12/24-hour setting, and the initial hour and
          // minute are read back from the built date.
          TimePickerDialog picker = new TimePickerDialog(
            this.fragment.requireContext(),
            R.style.Theme_Bewet_Dialog,
            this.fragment,
            startTime_.get(Calendar.HOUR_OF_DAY),
            startTime_.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(this.fragment.requireContext())
          );

          picker.setTitle(R.string.controller_reminders__select_day_start_time_title);
          picker.setMessage(this.fragment.getString(R.string.controller_reminders__select_day_start_time_message));

          picker.setOnShowListener(new PendingStateOneListener(this.fragment));
          picker.show();

          break;
        }
    }
  }

  public final RemindersSettingsFragment fragment;
  /**
   * Selects the branch in onClick: 0 toggles vibration, and any other value opens the day start
   * picker.
   */
  public final int mode;
}
