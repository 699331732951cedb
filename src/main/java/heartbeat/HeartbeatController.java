/*
 * Supplies the pieces for collecting stored heartbeats: a factory for HeartbeatStorage bound to
 * the context and application id, the registered callbacks, a user-agent provider and an executor.
 * getHeartbeatsTask hands HeartbeatPayloadTask to l_2.c with the executor, and flushHeartbeats
 * hands a u2.g_2 built from this controller to the same call. Both instead call l_2.e directly
 * when m_2.a(context) is false.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import libversion.g_2;

import l0.m_2;

import p5.l_2;
import p5.x_2;

import u8.b_2;

public final class HeartbeatController implements HeartbeatProvider, HeartbeatInfo {

    public final b_2<HeartbeatStorage> storage;
    public final Set<HeartbeatCallback> callbacks;
    public final Executor executor;
    public final b_2<g_2> userAgentProvider;
    public final Context context;

    public HeartbeatController() {
        throw null;
    }

    public HeartbeatController(Context context, String applicationId, Set<HeartbeatCallback> callbacks, b_2<g_2> userAgentProvider, Executor executor) {
        // Each get() builds a fresh HeartbeatStorage, so nothing is cached between calls.
        storage = () -> new HeartbeatStorage(context, applicationId);
        this.callbacks = callbacks;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public x_2 getHeartbeatsTask() {
        return !m_2.a(context) ?
            l_2.e("") :
            l_2.c(new HeartbeatPayloadTask(this), executor);
    }

    public void flushHeartbeats() {

        // With no callbacks registered there is nothing to flush, so no task is scheduled.
        if (callbacks.size() <= 0) {
            l_2.e(null);
            return;
        }
        if (!m_2.a(context)) {
            l_2.e(null);
            return;
        }
        l_2.c(new u2.g_2(1, this), executor);
    }
}
