// Stand-in for Play Billing's log entry (not served): which call, why, and its result.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.a_2;

public final class j3_2 {
    public final int reason;
    public final int operation;
    public final a_2 result;

    public j3_2(int reason, int operation, a_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
