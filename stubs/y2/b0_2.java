// Stand-in for Play Billing's product-details call (not served): the Play Store here has no products.
package y2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Object> {
    private final g_2 listener;

    public b0_2(b_2 client, j_2 params, g_2 listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.e(com.android.billingclient.api.b_2.c, new ArrayList());
        return null;
    }
}
