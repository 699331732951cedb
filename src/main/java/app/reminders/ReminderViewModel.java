/*
 * Model for the reminder settings screen. state starts from a snapshot of the ReminderStore. A
 * SharedPreferences listener, registered in the constructor and removed in onCleared, replaces
 * state with a fresh ReminderState after every write to that store. reschedule, which refresh just
 * calls, enqueues RemindersConfigWorker as unique work.
 */
package app.reminders;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.evrotor.bewet.workers.RemindersConfigWorker;
import com.google.android.gms.internal.play_billing.k2_2;

import app.settings3.ReminderStore;

import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The reminder settings screen's model: the state follows the reminders store, which the rows
 * write themselves; refresh() and reschedule() re-run the scheduler.
 */
public final class ReminderViewModel extends ViewModel {
    public final Lazy<ReminderStore> settings = k2_2.b(ReminderStore.class);
    public final Lazy<WorkManager> workManager = k2_2.b(WorkManager.class);
    /**
     * Field initializers run before the constructor body, so this first snapshot is taken before
     * the listener is registered.
     */
    public final MutableStateFlow<ReminderState> state = StateFlowKt.MutableStateFlow(new ReminderState(getSettings()));

    // Any write to the reminders store shows on the screen
    private final SharedPreferences.OnSharedPreferenceChangeListener listener =
            (prefs, key) -> state.setValue(new ReminderState(getSettings()));

    public ReminderViewModel() {
        // The listener is kept in a field because SharedPreferences holds listeners weakly; an
        // inline lambda could be collected and stop firing.
        getSettings().store.prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public final ReminderStore getSettings() {
        return settings.getValue();
    }

    public final void refresh() {
        reschedule();
    }

    public final void reschedule() {
        // REPLACE cancels any pending run under the same key, so rapid changes leave only the
        // latest request queued.
        workManager.getValue().enqueueUniqueWork(RemindersConfigWorker.KEY, ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(RemindersConfigWorker.class).addTag(RemindersConfigWorker.KEY).build());
    }

    @Override
    protected final void onCleared() {
        getSettings().store.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
