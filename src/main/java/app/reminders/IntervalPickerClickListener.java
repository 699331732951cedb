/*
 * Handles clicks on the reminders settings screen in one of two modes chosen at construction. Mode
 * 0 calls popBackStack on the fragment, and any other mode opens a single-choice dialog of six
 * reminder intervals. The dialog pre-checks the interval currently held in the view model state
 * and passes item taps to SettingsDialogClickListener in mode 1.
 */
package app.reminders;

import android.view.View;

import app.more.SettingsDialogClickListener;

import com.evrotor.bewet.R;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class IntervalPickerClickListener implements View.OnClickListener {
  public IntervalPickerClickListener(RemindersSettingsFragment fragment, int i) {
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
          this.fragment.popBackStack();
          break;
        }
      default:
        {
          RemindersSettingsFragment.Companion companion = RemindersSettingsFragment.Companion;
          RemindersSettingsFragment fragment = this.fragment;
          Intrinsics.checkNotNullParameter(fragment, "this$0");

          ReminderState it = (ReminderState) fragment.getViewModel().state.getValue();
          long interval = it.interval;
          long unit = TimeUnit.MINUTES.toMillis(30L);
          // Items are 30 minutes apart starting at 30 minutes, so the index is the number of half
          // hours minus one. For example, 5,400,000 ms (90 min) / 1,800,000 = 3 gives index 2, the
          // 1.5 item. Intervals under 30 minutes give -1, which leaves no item checked.
          int currentIntervalIndex = (int) (interval / unit) - 1;
          CharSequence[] items = new String[6];
          items[0] = this.fragment.getString(R.string.interval_value_30min);
          items[1] = this.fragment.getString(R.string.interval_value_1);
          items[2] = this.fragment.getString(R.string.interval_value_1_5);
          items[3] = this.fragment.getString(R.string.interval_value_2);
          items[4] = this.fragment.getString(R.string.interval_value_2_5);
          items[5] = this.fragment.getString(R.string.interval_value_3);

          AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext(), R.style.Theme_Bewet_Dialog);
          builder.setTitle(R.string.interval_label);
          // The item order here must match the index formula above, so a new interval can only be
          // added at the end if it continues the 30-minute spacing.
          builder.setSingleChoiceItems(items, currentIntervalIndex, new SettingsDialogClickListener(this.fragment, 1));
          builder.show();
          break;
        }
    }
  }

  public final RemindersSettingsFragment fragment;
  /**
   * Selects the branch in onClick: 0 means back navigation, and any other value opens the interval
   * dialog.
   */
  public final int mode;
}
