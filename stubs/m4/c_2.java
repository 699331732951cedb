// Stand-in for Google Fit's HistoryClient and RecordingClient (play-services-fitness, not served): both hand
// their requests to the in-memory FitnessStore of the application.
package m4;

import android.content.Context;

import com.google.android.gms.fitness.FitnessStore;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;

import n4.d0_2;
import p5.x_2;

public class c_2 {
    public final Context context;
    /** the client's call queue */
    public final d0_2 h;

    public c_2(Context context) {
        this.context = context.getApplicationContext();
        this.h = new d0_2(this.context);
    }

    /** HistoryClient.updateData: the app's points of that type in the range are replaced by the data set's */
    public x_2<Void> e(z4.c_2 request) {
        FitnessStore store = FitnessStore.of(context);
        store.delete(context.getPackageName(), request.dataSet.source.type, request.startMillis, request.endMillis);
        for (DataPoint point : request.dataSet.t) {
            store.insert(point);
        }
        // The work is done on the caller's thread and the task is already complete when returned,
        // where Fit completes it later.
        x_2<Void> task = new x_2<>();
        task.setResult(null);
        return task;
    }

    /** RecordingClient.subscribe */
    public x_2<Void> e(DataType type) {
        FitnessStore.of(context).subscriptions.add(type);
        x_2<Void> task = new x_2<>();
        task.setResult(null);
        return task;
    }
}
