// Stand-in for Play services' TaskExecutors (com.google.android.gms.tasks, not served).
package p5;

import com.google.android.gms.internal.ads.hp2;

public final class k_2 {
    /** MAIN_THREAD */
    public static final hp2 a = new hp2();

    private k_2() {
    }
}
