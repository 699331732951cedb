// Stand-in for Play Billing's ProxyBillingActivity (not served): there is no Play Store to pay in, so the
// purchase screen closes at once and the purchase is not made.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public final class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub always reports a cancel, while Play Billing's activity passes back the Play
        // Store's purchase result.
        setResult(RESULT_CANCELED);
        finish();
    }
}
