// Stand-in for Play services' TaskExecutors under its renamed name (not served).
package tasks;

import com.google.android.gms.internal.ads.hp2;

public final class MainExecutors {
    public static final hp2 main = p5.k_2.a;

    private MainExecutors() {
    }
}
