// Stand-in for Google Fit's history read call (play-services-fitness, not served): reads each asked type in the
// time range from the FitnessStore, then tells its listeners.
package fitcalls;

import com.google.android.gms.fitness.FitnessStore;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

import apiinternal.ApiManager;
import common.TaskStatusListener;
import fitrequest.HistoryReadRequest;

public final class ReadDataCall {
    private final HistoryReadRequest request;
    private final List<TaskStatusListener> listeners = new ArrayList<>();
    public List<DataSet> dataSets;

    public ReadDataCall(ApiManager manager, HistoryReadRequest request) {
        this.request = request;
    }

    public void run(FitnessStore store) {
        List<DataSet> sets = new ArrayList<>();
        for (DataType type : request.dataTypes) {
            sets.add(new DataSet(new y4.a_2(type, 0, null, null, null),
                    store.read(type, request.startTimeMillis, request.endTimeMillis)));
        }
        synchronized (this) {
            dataSets = sets;
        }
        for (TaskStatusListener listener : new ArrayList<>(listeners)) {
            listener.onComplete(this);
        }
    }

    public void addStatusListener(TaskStatusListener listener) {
        synchronized (this) {
            if (dataSets == null) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }
}
