// Stand-in for the UMP SDK's consent information request (not served): consent is not required, so it succeeds.
package g5;

import android.app.Activity;

public final class n1_2 implements Runnable {
    private final g1_2 onSuccess;

    public n1_2(o1_2 loader, Activity activity, x6.c_2 parameters, g1_2 onSuccess, h1_2 onFailure) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        onSuccess.g();
    }
}
