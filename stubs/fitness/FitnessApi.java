// Stand-in for Google Fit's Fitness entry point under its renamed name (play-services-fitness, not served).
package fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import api.ApiClient;

public final class FitnessApi {
    private FitnessApi() {
    }

    public static ApiClient getHistoryClient(Context context, GoogleSignInAccount account) {
        // Ignores the account and returns a plain client, where Fit binds the client to that
        // account.
        return new ApiClient(context);
    }
}
