/*
 * Builds a HeartbeatController from a container: the Context, the string from r7.e_2's c(), the
 * set of HeartbeatCallback entries, a provider for a9.g_2 and an executor looked up by the stored
 * backgroundExecutor key.
 */
package heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

import y7.w_2;
import y7.x_2;

public final class HeartbeatRegistrar implements y7.e_2 {

    public final w_2 backgroundExecutor;

    public HeartbeatRegistrar(w_2 backgroundExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    @Override
    public Object e(x_2 container) {
        return new HeartbeatController(
                container.a(Context.class),
                container.a(r7.e_2.class).c(),
                container.h(HeartbeatCallback.class),
                container.d(a9.g_2.class),
                (Executor) container.b(this.backgroundExecutor));
    }
}
