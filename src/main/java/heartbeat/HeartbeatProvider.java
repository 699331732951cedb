/*
 * Declares a single method returning an x_2 for heartbeat payloads.
 */
package heartbeat;

import p5.x_2;

public interface HeartbeatProvider
{
    x_2 getHeartbeatsTask();
}
