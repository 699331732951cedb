// Stand-in for Google Fit's history delete call (play-services-fitness, not served).
package h5;

import com.google.android.gms.fitness.FitnessStore;
import com.google.android.gms.fitness.data.DataType;

import n4.d0_2;

public final class f0_2 extends d0_2.Call {
    private final z4.a_2 request;

    public f0_2(d0_2 manager, z4.a_2 request) {
        this.request = request;
    }

    @Override
    protected void execute(FitnessStore store, String packageName) {
        for (DataType type : request.dataTypes) {
            store.delete(packageName, type, request.startMillis, request.endMillis);
        }
    }
}
