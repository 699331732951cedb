// Stand-in for Play Billing's ProductDetailsResponseListener (not served).
package y2;

import com.android.billingclient.api.a_2;

import java.util.ArrayList;

public interface g_2 {
    void e(a_2 billingResult, ArrayList productDetails);
}
