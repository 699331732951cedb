/*
 * Plays a preview of the sound whose row was tapped in the setup's sound dialog. The row is
 * resolved to a Carbonation value, and that value to a notification sound Uri. Nothing is stored
 * here.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.settings2.Carbonation;
import app.setup.SetupRemindersFragment;
import app.utils.ReminderNotifier;

/**
 * Item taps in the setup's sound dialog: plays the tapped sound. Rows are no sound, drop, bubbles,
 * pouring and system, as in PreferenceClickListener; the choice is stored by the OK button.
 */
public final class SelectionListener implements DialogInterface.OnClickListener {
    public final SetupRemindersFragment fragment;
    public final int kind;

    public SelectionListener(SetupRemindersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        Carbonation sound;
        // Row 0 (no sound) and any position past 4 reach default and play nothing.
        switch (position) {
            case 1:
                sound = Carbonation.DROP;
                break;
            case 2:
                sound = Carbonation.BUBBLES;
                break;
            case 3:
                sound = Carbonation.POURING;
                break;
            case 4:
                sound = Carbonation.SYSTEM;
                break;
            default:
                return;
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the tap arrives. For example, tapping row 2 plays BUBBLES.
        ReminderNotifier.playSound(fragment.requireContext(),
                ReminderNotifier.notificationSoundUri(fragment.requireContext(), sound), false);
    }
}
