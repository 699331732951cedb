// Stand-in for Play services' GoogleApiManager under another renamed name (not served): runs each call at once.
package connection;

import android.content.Context;

import calls.PendingCall;

public final class ApiConnection {
    public final Context context;
    public final Dispatcher dispatcher = new Dispatcher();

    public ApiConnection(Context context) {
        this.context = context;
    }

    public final class Dispatcher {
        public void enqueue(int kind, PendingCall call) {
            call.run(context);
        }
    }
}
