/*
 * With action 1, reads the checked row of the sound dialog, dismisses it, then either starts the
 * system notification-ringtone picker with the silent entry hidden, or saves the chosen sound and
 * refreshes the view model; other actions do nothing.
 */
package googlefit;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.appcompat.app.AlertDialog;

import app.reminders.ReminderViewModel;
import app.reminders.RemindersSettingsFragment;
import app.settings2.Carbonation;

/**
 * Dialog OK dispatcher; 1 stores the reminder sound checked in the list (drop, bubbles, pouring,
 * system), or opens the ringtone picker for the custom entry, whose result the fragment stores.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RemindersSettingsFragment fragment;

    public DialogButtonListener(int action, RemindersSettingsFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 1: {
                // getCheckedItemPosition gives -1 when no row is checked; Math.max below turns
                // that into the first sound.
                int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                dialog.dismiss();
                // Row 4 is the custom entry; the picker's result comes back to fragment under
                // request code 1.
                if (position == 4) {
                    Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                    intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, false);
                    fragment.startActivityForResult(intent, 1);
                    break;
                }
                // Rows 0 to 3 map to these four in order, so row 2 stores POURING.
                Carbonation[] sounds = {Carbonation.DROP, Carbonation.BUBBLES, Carbonation.POURING, Carbonation.SYSTEM};
                ReminderViewModel viewModel = fragment.getViewModel();
                viewModel.getSettings().soundNamePref().setValue(sounds[Math.max(position, 0)]);
                viewModel.refresh();
                break;
            }
        }
    }
}
