/*
 * Client builder for the sign-in API, typed on SignInClientImpl and ApiOptions.
 */
package auth.signin;

import android.content.Context;
import android.os.Looper;

import api.Api;
import api.ApiClient;
import auth.client.SignInClientImpl;
import common.ClientSettings;

public final class ClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, ApiOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.Options objectApiOptions, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener failedListener) {
        // The cast throws ClassCastException if an options object of another Api.Options class is
        // passed in.
        ApiOptions options = (ApiOptions) objectApiOptions;
        throw null;
    }
}
