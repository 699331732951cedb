/*
 * Takes the time picked for the start of the reminder period, writes it to the reminder settings
 * and redraws the reminders screen so the new value shows at once.
 */
package app.setup;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import runtime.Intrinsics;

public final class PeriodStartTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final SetupRemindersFragment fragment;

    public PeriodStartTimeListener(SetupRemindersFragment setupRemindersFragment) {
        this.fragment = setupRemindersFragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        SetupRemindersFragment.Companion companion = SetupRemindersFragment.Companion;
        SetupRemindersFragment setupRemindersFragment = this.fragment;
        // A null captured fragment fails here, before any setting is written.
        Intrinsics.checkNotNullParameter(setupRemindersFragment, "this$0");
        // time is stored as hours * 100 + minutes
        setupRemindersFragment.getReminderSettings().startTimePref().setValue(hourOfDay * 100 + minute);
        // For example, 07:05 is stored as 705, and updateUi formats it back into a time string.
        setupRemindersFragment.updateUi();
    }
}
