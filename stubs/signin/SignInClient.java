// Stand-in for Google Sign-In's GoogleSignInClient under its renamed name (play-services-auth, not served):
// the same client as app.auth.SignInClient.
package signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClient extends app.auth.SignInClient {
    public SignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}
