package app.timepoint;

import androidx.lifecycle.ViewModel;

import app.settings3.AppSettings;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import flow.MutableStateFlow;
import flow.StateFlowKt;

import prefs.Preferences;

import common.Lazy;

public final class TimepointViewModel extends ViewModel {

    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new TimepointViewState(0));

    /**
     * Same instance as mutableState: the fragment reads through state and writes with
     * compareAndSet on mutableState.
     */
    public final MutableStateFlow state = mutableState;

    public final Lazy database = k2_2.b(BewetDatabase.class);

    public final Lazy repository = k2_2.b(AppSettings.class);

    public final Lazy preferences = k2_2.b(Preferences.class);
}
