// Stand-in for Play Billing's ConsumeResponseListener (not served).
package billing;

import com.android.billingclient.api.a_2;

public interface ConsumeListener {
    void onConsumed(a_2 billingResult, String purchaseToken);
}
