// Stand-in for Play Billing's consume call (not served): billing is unavailable here.
package billing;

import java.util.concurrent.Callable;

public final class BillingCallable implements Callable<Object> {
    private final ConsumeRequest request;
    private final ConsumeListener listener;

    public BillingCallable(BillingConnection client, ConsumeRequest request, ConsumeListener listener, int kind) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Answers at once with a fixed result and the request's token; client and kind are never
        // used.
        listener.onConsumed(com.android.billingclient.api.b_2.c, request.token);
        return null;
    }
}
