// Stand-in for Google Fit's ConfigClient (play-services-fitness, not served): its call disables Fit for the app.
package fitness;

import android.content.Context;

import gmsapi.ApiClient;

public final class ConfigClient extends ApiClient {
    public ConfigClient(Context context, AccountOptions options) {
        super(context);
    }
}
