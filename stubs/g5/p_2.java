// Stand-in for the UMP SDK's consent form loader (not served): it has no form configuration, so no form is built.
package g5;

import android.content.Context;

import com.google.android.gms.internal.ads.nn0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class p_2 {
    public final c1_2 a;
    public final Executor b = Runnable::run;
    public final AtomicReference<q_2> c = new AtomicReference<>();
    public final AtomicReference<Object> d = new AtomicReference<>();

    public p_2(Context application) {
        this.a = () -> {
            nn0 builder = new nn0();
            builder.s = new e_2(application);
            return builder;
        };
    }
}
