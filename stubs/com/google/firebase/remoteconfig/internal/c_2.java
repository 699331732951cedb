// Stand-in for Firebase Remote Config's ConfigMetadataClient (not served): its stored settings, in memory.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final Values a = new Values();

    /** The metadata preferences, of which the code reads one long */
    public static final class Values {
        /**
         * The values live only in memory here, while Remote Config keeps this metadata in shared
         * preferences.
         */
        private final Map<String, Long> longs = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = longs.get(key);
            return value == null ? defaultValue : value;
        }

        public synchronized void putLong(String key, long value) {
            longs.put(key, value);
        }
    }
}
