// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth, not served).
package j4;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInIntents;

public final class a_2 {
    private final Activity activity;
    private final GoogleSignInOptions options;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** getSignInIntent */
    public Intent e() {
        return SignInIntents.signIn(activity, options);
    }
}
