/*
 * One click listener serves seven actions. The constructor stores an integer kind and a host typed
 * as Object, and onClick casts the host to the type that matches the kind. Depending on the kind
 * it opens the app's own store page, passes a history tap on, shows the night mode choice, leaves
 * the reminders fix screen, opens that fix screen as a dialog, or opens a weight picker on the
 * setup screen. Any other kind opens the height picker. A mismatched host throws
 * ClassCastException.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.evrotor.bewet.R;

import app.clicks.NavigableFragment;
import app.clicks.WeightPickerFragment;

import fix.RemindersFixFragment;

import history.HistoryAdapter;

import app.more.MoreFragment;
import app.more.MoreViewState;
import app.more.SettingsDialogClickListener;

import app.reminders.RemindersSettingsFragment;

import app.setup.SetupProfileFragment;

import app.weight.WeightFragment;

// Shared click handler; kind selects which screen's action runs.
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * This is Object rather than a fragment because kind 1 takes a HistoryAdapter.
     */
    public final Object host;

    public NavClickListener(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 0:
                Fragment aboutFragment = (AboutFragment) host;
                AboutFragment.Companion unused = AboutFragment.Companion;
                String packageName = aboutFragment.requireContext().getPackageName();
                // The store page address is built from the running app's own package name, read at
                // click time.
                aboutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                return;
            case 1:
                HistoryAdapter historyAdapter = (HistoryAdapter) host;
                // The tap is only forwarded to the adapter's listener through notifyTap.
                historyAdapter.listener.notifyTap();
                return;
            case 2:
                MoreFragment moreFragment = (MoreFragment) host;
                MoreFragment.Companion unused2 = MoreFragment.Companion;
                String enabled = moreFragment.getString(R.string.nightmode_enabled);
                String disabled = moreFragment.getString(R.string.nightmode_disabled);
                String followSystem = moreFragment.getString(R.string.nightmode_follow_system);
                // The ordinal of the current night mode picks the preselected item.
                int ordinal = ((MoreViewState) moreFragment.getSettingsViewModel().getUiState().getValue()).nightMode.ordinal();
                // Ordinal 0 gives index 0 and 1 gives 1, while any higher ordinal gives 2. For
                // example, ordinal 3 still preselects the third item, follow system.
                int i = 0;
                if (ordinal != 0) {
                    i = 1;
                    if (ordinal != 1) {
                        i = 2;
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(moreFragment.requireContext(), R.style.Theme_Bewet_Dialog);
                builder.setTitle(R.string.nightmode);
                // Items are ordered enabled, disabled, follow system to match that mapping, and
                // SettingsDialogClickListener with kind 0 handles the choice.
                builder.setSingleChoiceItems(new String[]{enabled, disabled, followSystem}, i, new SettingsDialogClickListener(moreFragment, 0));
                builder.show();
                return;
            case 3:
                NavigableFragment fixFragment = (RemindersFixFragment) host;
                RemindersFixFragment.Companion unused3 = RemindersFixFragment.Companion;
                fixFragment.popBackStack();
                return;
            case 4:
                NavigableFragment remindersFragment = (RemindersSettingsFragment) host;
                RemindersSettingsFragment.Companion unused4 = RemindersSettingsFragment.Companion;
                // The fix screen opens as a dialog on top of the reminder settings screen instead
                // of replacing it.
                remindersFragment.showDialog(new RemindersFixFragment(), "RemindersFixFragment");
                return;
            case 5:
                SetupProfileFragment setupFragment = (SetupProfileFragment) host;
                SetupProfileFragment.Companion unused5 = SetupProfileFragment.Companion;
                // The picker starts at the weight stored in the profile settings, not at a value
                // held by the view model.
                double doubleValue = ((Number) setupFragment.getProfileSettings().weightPref().get()).doubleValue();
                Bundle bundle = new Bundle();
                bundle.putString("requestKey", "SetupProfileFragment.weightPicker");
                bundle.putDouble("value", doubleValue);
                bundle.putBoolean("can_select_date", false);
                // As in the target picker, date selection is off and date_millis is 0.
                bundle.putLong("date_millis", 0);
                WeightPickerFragment weightPickerFragment = new WeightPickerFragment();
                weightPickerFragment.setArguments(bundle);
                weightPickerFragment.show(setupFragment.getParentFragmentManager(), "WeightPickerDialogFragment");
                return;
            default:
                WeightFragment weightFragment = (WeightFragment) host;
                WeightFragment.Companion unused6 = WeightFragment.Companion;
                // Every kind above 5, and any negative kind, opens the height picker.
                weightFragment.showHeightPicker();
                return;
        }
    }
}
