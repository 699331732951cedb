// Stand-in for Play services' Api under its renamed name (not served): the types a client builder names.
package api;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

public final class Api {
    private Api() {
    }

    public interface Options {
    }

    public interface Client {
    }

    public abstract static class AbstractClientBuilder<C extends Client, O extends Options> {
        public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, Options options,
                ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failedListener);
    }
}
