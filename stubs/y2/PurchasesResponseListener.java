// Stand-in for Play Billing's PurchasesResponseListener (not served).
package y2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.List;

public interface PurchasesResponseListener {
    void a(a_2 billingResult, List<Purchase> purchases);
}
