// Stand-in for the UMP SDK's main-thread utilities (not served).
package g5;

import android.os.Handler;
import android.os.Looper;

public final class j0 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private j0() {
    }

    /** checks that the caller is on the main thread */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
