/*
 * Holds the timepoint screen's state in a MutableStateFlow, with lazily obtained database,
 * settings and work-manager handles.
 */
package app.timepoint;

import androidx.lifecycle.ViewModel;

import app.settings3.AppSettings;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.work.WorkManager;

import common.Lazy;

public final class TimepointViewModel extends ViewModel {

    /**
     * Starts from the default state: a new enabled timepoint with every day selected.
     */
    public final MutableStateFlow<TimepointViewState> mutableState = StateFlowKt.MutableStateFlow(new TimepointViewState(0));

    /**
     * The same flow object as mutableState, exposed under a second name. Reads and writes go to
     * one shared state.
     */
    public final MutableStateFlow<TimepointViewState> state = mutableState;

    public final Lazy<BewetDatabase> database = k2_2.b(BewetDatabase.class);

    public final Lazy<AppSettings> repository = k2_2.b(AppSettings.class);

    public final Lazy<WorkManager> workManager = k2_2.b(WorkManager.class);
}
