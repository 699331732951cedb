// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served): holds what the fetch call reads.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class b_2 {
    /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS */
    public static final long i = 43200L;

    /**
     * Work runs inline on the calling thread here, while Remote Config uses a background executor.
     */
    public final Executor c = Runnable::run;
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final c_2 g = new c_2();
    public final Map<String, String> h = new HashMap<>();
}
