// Stand-in for Google Sign-In's GoogleSignInClient under its renamed name (play-services-auth, not served).
package app.auth;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInIntents;

import app.tasks.BackgroundTask;

public class SignInClient {
    private final Activity activity;
    private final GoogleSignInOptions options;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return SignInIntents.signIn(activity, options);
    }

    /**
     * This stub only clears the stored account, while the real client also signs out through Play
     * services.
     */
    public BackgroundTask signOut() {
        GoogleSignIn.setSignedInAccount(activity, null);
        return new BackgroundTask();
    }
}
