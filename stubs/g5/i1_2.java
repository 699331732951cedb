// Stand-in for the UMP SDK's ConsentInformation implementation (not served): consent is "not required",
// so ads may be requested and no form is ever needed.
package g5;

import android.app.Activity;

import consent.ConsentRequest;

public final class i1_2 implements x6.b_2 {
    private int status = 1;

    @Override
    public synchronized boolean a() {
        return status == 1 || status == 3;
    }

    @Override
    public boolean allowsAds() {
        return a();
    }

    @Override
    public synchronized int c() {
        return status;
    }

    @Override
    public void requestUpdate(Activity activity, ConsentRequest parameters, x6.b_2.b_3 onSuccess, x6.b_2.a_2 onFailure) {
        synchronized (this) {
            status = 1;
        }
        onSuccess.g();
    }

    @Override
    public synchronized void reset() {
        status = 0;
    }
}
