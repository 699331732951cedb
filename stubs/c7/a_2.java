// Stand-in for google-api-client-android's GoogleAccountCredential (needs play-services-auth, not served):
// authorizes each request as the selected account with a local token.
package c7;

import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

public final class a_2 implements HttpRequestInitializer {
    public final Context context;
    public final String scope;
    /** selectedAccountName */
    public String t;

    public a_2(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    @Override
    public void initialize(HttpRequest request) {
        // No OAuth token is fetched; a null account name gives Bearer local-null.
        request.getHeaders().setAuthorization("Bearer local-" + t);
    }
}
