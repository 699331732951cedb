// Stand-in for the UMP SDK's consent information loader (not served): runs its requests at once.
package g5;

import java.util.concurrent.Executor;

public final class o1_2 {
    public final Executor c = Runnable::run;
}
