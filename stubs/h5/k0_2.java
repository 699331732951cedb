// Stand-in for Google Fit's recording unsubscribe call (play-services-fitness, not served).
package h5;

import com.google.android.gms.fitness.FitnessStore;
import com.google.android.gms.fitness.data.DataType;

import n4.d0_2;

public final class k0_2 extends d0_2.Call {
    private final DataType type;

    public k0_2(d0_2 manager, DataType type) {
        this.type = type;
    }

    @Override
    protected void execute(FitnessStore store, String packageName) {
        store.subscriptions.remove(type);
    }
}
