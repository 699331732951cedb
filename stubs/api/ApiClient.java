// Stand-in for Play services' GoogleApi under its renamed name (not served): a client and its call manager.
package api;

import android.content.Context;

import apiinternal.ApiManager;

public class ApiClient {
    public final ApiManager manager;

    public ApiClient(Context context) {
        manager = new ApiManager(context.getApplicationContext());
    }

    public interface ConnectionCallbacks {
    }

    public interface ConnectionFailedListener {
    }
}
