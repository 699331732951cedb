// Stand-in for Play services' GoogleApiManager under its renamed name (not served): runs each Fit call at once
// against the application's FitnessStore.
package apiinternal;

import android.content.Context;

import com.google.android.gms.fitness.FitnessStore;

import fitcalls.ReadDataCall;

public final class ApiManager {
    public final Context context;
    public final Dispatcher dispatcher = new Dispatcher();

    public ApiManager(Context context) {
        this.context = context;
    }

    public final class Dispatcher {
        public void dispatch(int kind, ReadDataCall call) {
            call.run(FitnessStore.of(context));
        }
    }
}
