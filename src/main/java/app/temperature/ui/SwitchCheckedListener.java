/*
 * Handles switch toggles for two kinds of owner, picked by kind: kind 0 treats target as a
 * TemperatureDialogFragment and writes the new checked state to the temperature_keep preference,
 * and any other kind treats target as a StatusCallback and passes it the state as a Boolean.
 */
package app.temperature.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.android.gms.internal.ads.sj1;

import app.settings3.FlowablePreferences;
import app.settings3.ProfileStore;
import app.timepoints.TimepointViewHolder;

import functions.StatusCallback;

import runtime.Checks;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch in onCheckedChanged; target must be of the type that branch casts to, or
     * the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SwitchCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TemperatureDialogFragment temperatureDialogFragment = (TemperatureDialogFragment) target;
                TemperatureDialogFragment.Companion companion = TemperatureDialogFragment.Companion;
                Checks.checkNotNullParameter(temperatureDialogFragment, "this$0");
                FlowablePreferences preferences = ((ProfileStore) temperatureDialogFragment.viewModel$delegate.getValue()).store;
                Checks.checkNotNullParameter(preferences.flow, "flow");
                SharedPreferences prefs = preferences.prefs;
                Checks.checkNotNullParameter(prefs, "prefs");
                // Uses the same key that TemperatureDialogFragment.onViewCreated reads for the
                // switch's initial state, so the two strings must stay identical.
                sj1.b(prefs, "temperature_keep", Boolean.valueOf(isChecked));
                return;
            default:
                StatusCallback statusCallback = (StatusCallback) target;
                int viewType = TimepointViewHolder.DEFAULT_VIEW_TYPE;
                Checks.checkNotNullParameter(statusCallback, "$onStatusChanged");
                statusCallback.invoke(Boolean.valueOf(isChecked));
                return;
        }
    }
}
