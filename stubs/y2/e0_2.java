// Stand-in for Play Billing's product-details timeout (not served).
package y2;

import java.util.ArrayList;

public final class e0_2 implements Runnable {
    private final g_2 listener;

    public e0_2(b_2 client, int kind, g_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.e(com.android.billingclient.api.b_2.k, new ArrayList());
    }
}
