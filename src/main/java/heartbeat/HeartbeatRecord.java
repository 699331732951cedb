/*
 * Built by HeartbeatStorage.getAllHeartbeats, one per stored key, with its dates as sorted
 * yyyy-MM-dd strings, oldest first.
 */
package heartbeat;

import java.util.List;

/**
 * The days on which one user agent sent a heartbeat.
 */
public final class HeartbeatRecord {
    public final String userAgent;
    public final List<String> dates;

    public HeartbeatRecord(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public List<String> getDates() {
        return dates;
    }
}
