// Stand-in for Play Billing's BillingServiceConnection (not served). Nothing here binds to Play, so it only
// passes a connection or disconnection on to the listener.
package y2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.b_2;

public final class r_2 implements ServiceConnection {
    public final Object q = new Object();
    public final y2.b_2 r;
    public c_2 t;
    public boolean s;

    public r_2(y2.b_2 client, c_2 listener) {
        this.r = client;
        this.t = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (q) {
            if (t != null) {
                // Leaves r.q unchanged, so r.Q() stays false, whereas Play Billing marks the
                // client connected after a good setup.
                t.d(b_2.c);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        r.q = 0;
        synchronized (q) {
            if (t != null) {
                t.h();
            }
        }
    }
}
