/*
 * Provides two kinds of helper: q rethrows the failure held in a Kotlin Result value and returns
 * normally on success, while t and C build j3_2 entries, with C always using reason 0 and the
 * fixed b_2.a value.
 */
package u4;

import com.google.android.gms.internal.play_billing.j3_2;

import kotlin.ResultKt;

/**
 * Kotlin's result check, and the billing client's log entries.
 */
public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure */
    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** entry for a failed billing call: reason, operation, result */
    public static j3_2 t(int reason, int operation, com.android.billingclient.api.a_2 result) {
        return new j3_2(reason, operation, result);
    }

    /** entry for a successful billing call */
    public static j3_2 C(int operation) {
        return new j3_2(0, operation, com.android.billingclient.api.b_2.a);
    }
}
