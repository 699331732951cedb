// Stand-in for Play Billing's BillingClientImpl (not served). There is no Play Store here: the client never
// connects, has no products and answers that nothing was bought. Only holdPurchase, which tests call, makes it
// hold a purchase.
package y2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.ads.nn0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import billing.BillingConnection;

public final class b_2 extends BillingConnection {
    /** connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed */
    public volatile int q;
    public final String s = "6.0.1";
    public final Handler t = new Handler(Looper.getMainLooper());
    public final BroadcastManager u;
    public final Context v;
    public final nn0 w = logger;
    public Object x;
    public r_2 y;
    // features the connected Play Store supports
    public boolean z, B, C, D, E, F, G, J;
    public ExecutorService K;
    private final List<Purchase> heldPurchases = new ArrayList<>();

    public b_2(Context context, i_2 purchasesUpdatedListener) {
        this.v = context.getApplicationContext();
        this.u = new BroadcastManager(purchasesUpdatedListener);
    }

    /** isReady */
    public boolean Q() {
        return q == 2 && x != null && y != null;
    }

    /** the handler results are reported on */
    public Handler R() {
        Looper looper = Looper.myLooper();
        return looper == null ? t : new Handler(looper);
    }

    /** reports a purchase-flow result to the purchases listener */
    public void S(a_2 result) {
        t.post(() -> ((v_2) u.s).a.c(result, null));
    }

    /** the result for a call made without a usable connection */
    public a_2 T() {
        return q == 0 || q == 3 ? com.android.billingclient.api.b_2.j : new a_2(6, "Internal error.");
    }

    /** runs a service call on the client's executor; onTimeout runs if it has not finished in time */
    public Future V(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (K == null) {
            K = Executors.newSingleThreadExecutor();
        }
        Future future = K.submit(callable);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95));
        return future;
    }

    /** queryPurchasesAsync: no purchases, unless a test made the client hold one */
    public void W(String productType, PurchasesResponseListener listener) {
        // Answers at once on the caller's thread, even when Q() is false; Play Billing answers
        // SERVICE_DISCONNECTED when the client is not connected and otherwise runs the query on
        // its executor.
        listener.a(com.android.billingclient.api.b_2.a, new ArrayList<>(heldPurchases));
    }

    /**
     * For tests only: the client holds the purchase from now on, and the purchases listener hears
     * of it as Play reports a completed purchase.
     */
    public void holdPurchase(Purchase purchase) {
        heldPurchases.add(purchase);
        ((v_2) u.s).a.c(com.android.billingclient.api.b_2.a, new ArrayList<>(heldPurchases));
    }

    @Override
    public boolean isReady() {
        return Q();
    }

    @Override
    public Future runAsync(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return V(callable, timeoutMillis, onTimeout, handler);
    }

    @Override
    public Handler getHandler() {
        return R();
    }

    @Override
    public a_2 getConnectionResult() {
        return T();
    }

    @Override
    public int getConnectionState() {
        return q;
    }

    @Override
    public void setConnectionState(int state) {
        q = state;
    }

    @Override
    public r_2 getServiceConnection() {
        return y;
    }

    @Override
    public void setServiceConnection(r_2 connection) {
        y = connection;
    }

    @Override
    public Context getContext() {
        return v;
    }

    @Override
    public String getLibraryVersion() {
        return s;
    }
}
