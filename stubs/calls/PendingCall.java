// Stand-in for Google Fit's disableFit call (play-services-fitness, not served): ends the app's recording
// subscriptions in the FitnessStore.
package calls;

import android.content.Context;

import com.google.android.gms.fitness.FitnessStore;

import connection.ApiConnection;
import p5.x_2;

public final class PendingCall {
    public final x_2<Void> task = new x_2<>();

    public PendingCall(ApiConnection connection) {
    }

    public void run(Context context) {
        // Only the subscriptions are cleared here, while Google Fit's disableFit also revokes the
        // app's granted OAuth access.
        FitnessStore.of(context).subscriptions.clear();
        task.setResult(null);
    }
}
