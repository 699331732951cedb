// Stand-in for Play Billing's BillingClient (not served), under the readable names part of the code uses;
// y2.b_2 is the client itself.
package billing;

import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.ads.nn0;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class BillingConnection {
    public final nn0 logger = new nn0();

    public abstract boolean isReady();

    public abstract Future runAsync(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler);

    public abstract Handler getHandler();

    public abstract a_2 getConnectionResult();

    public abstract int getConnectionState();

    public abstract void setConnectionState(int state);

    public abstract y2.r_2 getServiceConnection();

    public abstract void setServiceConnection(y2.r_2 connection);

    public abstract Context getContext();

    public abstract String getLibraryVersion();
}
