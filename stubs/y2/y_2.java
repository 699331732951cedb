// Stand-in for Play Billing's acknowledge timeout (not served).
package y2;

public final class y_2 implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public y_2(b_2 client, int kind, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.b(com.android.billingclient.api.b_2.k);
    }
}
