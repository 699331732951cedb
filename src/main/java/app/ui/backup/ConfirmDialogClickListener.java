/*
 * Reads the checked row from the AlertDialog's list, maps its position onto ServingSize's values,
 * and writes that value through the view model's settings. It then refreshes the view model and
 * closes the dialog.
 */
package app.ui.backup;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.reminders.RemindersSettingsFragment;
import app.reminders.ReminderViewModel;
import app.settings2.ServingSize;

/**
 * Dialog OK dispatcher; 1 stores the vibration pattern checked in the reminder settings' list.
 */
public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final RemindersSettingsFragment fragment;
    public final int action;

    public ConfirmDialogClickListener(RemindersSettingsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only action 1 is handled, so for any other action the dialog stays open.
        switch (action) {
            case 1: {
                // Positions follow the list: one, two, three short, then one, two, three long
                int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                ReminderViewModel viewModel = fragment.getViewModel();
                // With nothing checked the list reports -1, which max turns into 0, the first
                // value; a checked position of 4 picks values()[4], the second long pattern in the
                // list order.
                viewModel.getSettings().vibrationPatternPref().setValue(ServingSize.values()[Math.max(position, 0)]);
                // Runs after the write, so the refresh sees the newly stored pattern.
                viewModel.refresh();
                dialog.dismiss();
                break;
            }
        }
    }
}
