/*
 * Each consume answer becomes one info line under the BewetApp tag; the listener changes no state
 * and retries nothing, whatever the outcome.
 */
package helpers;

import android.util.Log;

import billing.ConsumeListener;

import com.android.billingclient.api.a_2;

/**
 * Answers the consume of bewet.no_ads started from the developer screen (app.beverages.ActionClickListener#1).
 */
public final class ConsumeCallback implements ConsumeListener {
    public final int kind;
    public final Object host;

    public ConsumeCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onConsumed(a_2 billingResult, String purchaseToken) {
        Log.i("BewetApp", "BillingClient.onConsumeResponse, responseCode = " + billingResult.a);
    }
}
