// Stand-in for Firebase Remote Config's fetch step (not served): there is no server here, so it completes
// at once with nothing fetched.
package c9;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Map;

import p5.Continuation;
import p5.i_2;
import p5.l_2;

public final class f_2 implements Continuation<e_2, i_2<Object>> {
    /**
     * All three arguments are ignored here, while Remote Config's own fetch uses the handler,
     * throttles by the interval and sends the headers.
     */
    public f_2(b_2 fetchHandler, long minimumFetchIntervalInSeconds, Map<String, String> customHeaders) {
    }

    @Override
    public i_2<Object> a(i_2<e_2> cachedConfigs) {
        return l_2.e(null);
    }
}
