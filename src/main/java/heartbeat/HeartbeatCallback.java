package heartbeat;

/**
 * A registered consumer of heartbeats; while none is registered, no heartbeat is stored.
 */
public interface HeartbeatCallback {
}
