/*
 * Persists the keep switch: each toggle writes isChecked under "activity_keep" into the
 * ProfileStore preferences, the key SettingsDialogFragment reads to set the switch.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.android.gms.internal.ads.sj1;

import app.settings3.FlowablePreferences;
import app.settings3.ProfileStore;

public final class KeepActivityListener implements CompoundButton.OnCheckedChangeListener {
	
	public final SettingsDialogFragment dialog;

	public KeepActivityListener(SettingsDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SettingsDialogFragment.Companion companion = SettingsDialogFragment.companion;
		SettingsDialogFragment this$0 = dialog;
		// The store is resolved through the dialog's view model on every toggle rather than
		// captured once.
		FlowablePreferences store2 = ((ProfileStore) this$0.viewModel.getValue()).store;
		SharedPreferences prefs = store2.prefs;
		sj1.b(prefs, "activity_keep", Boolean.valueOf(isChecked));
	}
}
