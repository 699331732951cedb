/*
 * Receives the answer to a purchase acknowledgement and only writes it to the log under the tag
 * BewetApp. The line shows the result's field a and the purchase kept from construction.
 */
package a3;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import y2.AcknowledgePurchaseResponseListener;

/**
 * The answer to acknowledging a purchase; only logged.
 */
public final class b_2 implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;

    public b_2(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final void b(a_2 billingResult) {
        Log.i("BewetApp", "BillingClient.onAcknowledgePurchaseResponse, responseCode = " + billingResult.a + ", purchase = " + purchase);
    }
}
