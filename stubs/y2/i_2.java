// Stand-in for Play Billing's PurchasesUpdatedListener (not served).
package y2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import java.util.List;

public interface i_2 {
    void c(a_2 billingResult, List<? extends Purchase> purchases);
}
