// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served): the same client as
// app.auth.SignInClient, under its obfuscated name.
package j4;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a_2 extends app.auth.SignInClient {
    public a_2(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }

    /** getSignInIntent */
    public Intent e() {
        return getSignInIntent();
    }
}
