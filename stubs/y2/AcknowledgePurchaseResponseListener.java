// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (not served).
package y2;

import com.android.billingclient.api.a_2;

public interface AcknowledgePurchaseResponseListener {
    void b(a_2 billingResult);
}
