// Stand-in for Play Billing's consume timeout (not served).
package billing;

public final class BillingTimeout implements Runnable {
    private final ConsumeListener listener;
    private final ConsumeRequest request;

    public BillingTimeout(BillingConnection client, ConsumeListener listener, ConsumeRequest request, int kind) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        listener.onConsumed(com.android.billingclient.api.b_2.k, request.token);
    }
}
