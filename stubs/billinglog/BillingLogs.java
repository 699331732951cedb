// Stand-in for Play Billing's log-entry builder (not served), under the name the developer screen uses.
package billinglog;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.j3_2;

public final class BillingLogs {
    private BillingLogs() {
    }

    public static j3_2 create(int reason, int operation, a_2 result) {
        return new j3_2(reason, operation, result);
    }
}
