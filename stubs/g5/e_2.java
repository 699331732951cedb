// Stand-in for the UMP SDK's internal component (not served): the providers the form is built from.
package g5;

import android.content.Context;

import b4.l0_2;

public final class e_2 {
    public final l0_2 c;
    public final c1_2 d;
    public final c1_2 e;
    public final c1_2 g;
    public final h_2 h = new h_2();

    public e_2(Context application) {
        this.c = new l0_2(application);
        this.d = new l0_2((java.util.concurrent.Executor) Runnable::run);
        this.e = new l0_2(null);
        this.g = d;
    }
}
