// Stand-in for Play Billing's log-entry builders (not served), under the names MainActivity uses.
package util;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.j3_2;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static j3_2 apiSuccess(int operation) {
        return new j3_2(0, operation, com.android.billingclient.api.b_2.a);
    }

    public static j3_2 apiFailure(int reason, int operation, a_2 result) {
        return new j3_2(reason, operation, result);
    }
}
