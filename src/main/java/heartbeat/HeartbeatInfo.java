package heartbeat;

/**
 * Marks a source of heartbeat information.
 */
public interface HeartbeatInfo {
}
