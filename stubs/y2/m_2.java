// Stand-in for Play Billing's acknowledge call (not served): billing is unavailable here.
package y2;

import java.util.concurrent.Callable;

public final class m_2 implements Callable<Object> {
    private final AcknowledgePurchaseResponseListener listener;

    public m_2(b_2 client, a_2 params, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.b(com.android.billingclient.api.b_2.c);
        return null;
    }
}
