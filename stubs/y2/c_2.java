// Stand-in for Play Billing's BillingClientStateListener (not served).
package y2;

import com.android.billingclient.api.a_2;

public interface c_2 {
    /** onBillingSetupFinished */
    void d(a_2 billingResult);

    /** onBillingServiceDisconnected */
    void h();
}
