/*
 * Each user agent is a preference key holding a set of day strings: storing adds one day, reading
 * returns every key with its days sorted, and clearing empties the file. The methods are
 * synchronized on the instance.
 */
package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeat days per user agent, kept in shared preferences (one UTC date per day).
 */
public final class HeartbeatStorage {
    public final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String persistenceKey) {
        preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    public synchronized void storeHeartbeat(long millis, String userAgent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The stored set is copied before it is changed, since a set from getStringSet must not be
        // modified; a set keeps each day once, so a second heartbeat on the same day changes
        // nothing.
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        dates.add(format.format(new Date(millis)));
        preferences.edit().putStringSet(userAgent, dates).apply();
    }

    public synchronized ArrayList getAllHeartbeats() {
        ArrayList<HeartbeatRecord> records = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Every value is cast to a string set, so the file must hold only what storeHeartbeat
            // writes.
            ArrayList<String> dates = new ArrayList<>((Set<String>) entry.getValue());
            Collections.sort(dates);
            records.add(new HeartbeatRecord(entry.getKey(), dates));
        }
        return records;
    }

    public synchronized void clearHeartbeats() {
        preferences.edit().clear().apply();
    }
}
