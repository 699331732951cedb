// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): keeps one container in memory.
package com.google.firebase.remoteconfig.internal;

import c9.e_2;
import p5.i_2;
import p5.l_2;

public final class ConfigCacheClient {
    public volatile e_2 current;

    /** put */
    public i_2<e_2> d(e_2 container) {
        // The container is kept only in memory here, while Remote Config's cache also writes it to
        // a file.
        current = container;
        return l_2.e(container);
    }

    /** get */
    public i_2<e_2> b() {
        return l_2.e(current);
    }
}
