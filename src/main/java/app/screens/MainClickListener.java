/*
 * One click listener serves seven screen actions. The constructor stores a host NavigableFragment
 * and an integer kind, and onClick casts the host to that screen's fragment type. Depending on the
 * kind it leaves the about screen, asks for confirmation before a backup action, opens the help
 * translate URL from remote config, or opens a text dialog for the custom reminder message. It can
 * also show the unit system popup on the setup screen, or open a weight picker for the target
 * screen or the weight screen. Each dialog it opens gets a Bundle of arguments whose requestKey
 * string names the requesting screen and field.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ui.backup.BackupFragment;

import beverage.DialogClickListener;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.R;

import app.clicks.EnterTextDialogFragment;
import app.clicks.NavigableFragment;
import app.clicks.WeightPickerFragment;

import config.RemoteConfig;

import lazy.Lazy;

import app.more.MoreFragment;

import app.reminders.ReminderState;
import app.reminders.RemindersSettingsFragment;

import app.setup.SetupProfileFragment;
import app.setup.UnitsMenuListener;

import app.target.TargetFragment;
import app.target.TargetViewState;

import app.weight.WeightFragment;

// Shared click handler; kind selects which screen's action runs.
public final class MainClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 5 have their own cases, and every other value reaches the WeightFragment branch.
     */
    public final int kind;
    public final NavigableFragment host;

    public MainClickListener(NavigableFragment navigableFragment, int i) {
        this.kind = i;
        this.host = navigableFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        NavigableFragment host = this.host;
        switch (kind) {
            case 0:
                AboutFragment aboutFragment = (AboutFragment) host;
                AboutFragment.Companion unused = AboutFragment.Companion;
                aboutFragment.popBackStack();
                return;
            case 1:
                Fragment backupFragment = (BackupFragment) host;
                BackupFragment.Companion unused2 = BackupFragment.Companion;
                // The confirmation dialog uses the app's dialog theme and shows a warning that the
                // action cannot be undone.
                AlertDialog.Builder builder = new AlertDialog.Builder(backupFragment.requireContext(), R.style.Theme_Bewet_Dialog);
                builder.setTitle(R.string.are_you_sure);
                builder.setMessage(R.string.this_action_cannot_be_cancelled);
                // OK goes to beverage.DialogClickListener with kind 2, which is a different class
                // from this package's DialogClickListener. With a null listener, Cancel only
                // dismisses the dialog.
                builder.setPositiveButton(R.string.ok, new DialogClickListener(2, backupFragment));
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                return;
            case 2:
                MoreFragment moreFragment = (MoreFragment) host;
                MoreFragment.Companion unused3 = MoreFragment.Companion;
                Lazy remoteConfig = k2_2.b(RemoteConfig.class);
                // The try catches any Throwable, including a failure to read the config or the
                // absence of an activity that can open the URL. The stack trace is printed and the
                // click ends with nothing opened.
                try {
                    moreFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((RemoteConfig) remoteConfig.getValue()).getString("help_translate_url"))));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return;
            case 3:
                RemindersSettingsFragment remindersFragment = (RemindersSettingsFragment) host;
                RemindersSettingsFragment.Companion unused4 = RemindersSettingsFragment.Companion;
                // The saved custom message may be null when none has been set.
                String str = ((ReminderState) remindersFragment.getViewModel().state.getValue()).customMessage;
                String title = remindersFragment.getString(R.string.controller_reminders__custom_message_label);
                String placeholder = remindersFragment.getString(R.string.notification_remind__message);
                Bundle bundle = new Bundle();
                // This key names the screen and field that the entered text belongs to.
                bundle.putString("requestKey", "RemindersSettingsFragment.pickNotificationMessage");
                // Value, title and placeholder are each put only when they are not null; a null
                // one leaves its key out of the bundle.
                if (str != null) {
                    bundle.putString("value", str);
                }
                if (title != null) {
                    bundle.putString("title", title);
                }
                if (placeholder != null) {
                    bundle.putString("placeholder", placeholder);
                }
                EnterTextDialogFragment enterTextDialogFragment = new EnterTextDialogFragment();
                enterTextDialogFragment.setArguments(bundle);
                // The dialog is shown on the parent fragment manager under the tag
                // EnterTextDialogFragment.
                enterTextDialogFragment.show(remindersFragment.getParentFragmentManager(), "EnterTextDialogFragment");
                return;
            case 4:
                SetupProfileFragment setupFragment = (SetupProfileFragment) host;
                SetupProfileFragment.Companion unused5 = SetupProfileFragment.Companion;
                // Same pattern as the sex popup: the popup is anchored to the unit system layout
                // view.
                PopupMenu popupMenu = new PopupMenu(setupFragment.requireContext(), setupFragment.getBinding().profileUnitSystemLayout, 8388613);
                // Only the metric item is kept, and it is passed to UnitsMenuListener with the
                // fragment.
                MenuItem add = popupMenu.getMenu().add(R.string.unit_system__metric_short);
                popupMenu.getMenu().add(R.string.unit_system__usa_short);
                popupMenu.setOnMenuItemClickListener(new UnitsMenuListener(add, setupFragment));
                popupMenu.show();
                return;
            case 5:
                TargetFragment targetFragment = (TargetFragment) host;
                TargetFragment.Companion unused6 = TargetFragment.Companion;
                // The picker opens at the weight currently in the target screen's state.
                double d = ((TargetViewState) targetFragment.getViewModel().state.getValue()).weight;
                Bundle bundle2 = new Bundle();
                bundle2.putString("requestKey", "TargetFragment.pickWeight");
                bundle2.putDouble("value", d);
                // Date selection is turned off, so date_millis is set to 0 along with it.
                bundle2.putBoolean("can_select_date", false);
                bundle2.putLong("date_millis", 0);
                WeightPickerFragment weightPickerFragment = new WeightPickerFragment();
                weightPickerFragment.setArguments(bundle2);
                // NavClickListener kind 5 uses the same WeightPickerDialogFragment tag, with a
                // different requestKey.
                weightPickerFragment.show(targetFragment.getParentFragmentManager(), "WeightPickerDialogFragment");
                return;
            default:
                WeightFragment weightFragment = (WeightFragment) host;
                WeightFragment.Companion unused7 = WeightFragment.Companion;
                // Kinds above 5, and negative kinds, open the weight screen's own weight picker.
                weightFragment.showWeightPicker();
                return;
        }
    }
}
