// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): nothing is fetched, so every value
// comes from the defaults set through setDefaultsAsync (the defaults cache e), as the real one answers offline.
package b9;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Executor;

import c9.e_2;
import p5.i_2;
import p5.l_2;

public final class f_2 {
    public final Executor b = Runnable::run;
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final b_2 f = new b_2();

    /** activate: there is never a fetched config to activate */
    public i_2<Boolean> a() {
        return l_2.e(Boolean.FALSE);
    }

    public String getString(String key) {
        e_2 defaults = e.current;
        return defaults == null ? "" : defaults.configs.optString(key, "");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        switch (getString(key).toLowerCase()) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }
}
