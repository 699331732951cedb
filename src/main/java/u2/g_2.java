/*
 * Records a heartbeat as a Callable: call casts target to HeartbeatController, stores the current
 * time with its user agent info, and always returns null.
 */
package u2;

import java.util.concurrent.Callable;

import heartbeat.HeartbeatController;

/**
 * The heartbeat flush task: stores today's heartbeat under the current user agent.
 */
public final class g_2 implements Callable<Object> {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        HeartbeatController controller = (HeartbeatController) target;
        // Holding the controller's lock keeps this write apart from other code synchronized on the
        // same controller.
        synchronized (controller) {
            controller.storage.get().storeHeartbeat(System.currentTimeMillis(), controller.userAgentProvider.get().getInfo());
        }
        return null;
    }
}
