// Stand-in for Play services' GoogleApi under another renamed name (not served): a client and its connection.
package gmsapi;

import android.content.Context;

import connection.ApiConnection;

public class ApiClient {
    public final ApiConnection connection;

    public ApiClient(Context context) {
        connection = new ApiConnection(context.getApplicationContext());
    }
}
