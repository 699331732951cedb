// Stand-in for Google Sign-In's sign-in intent (play-services-auth, not served): opens SignInHubActivity with the
// scopes (and account) asked for.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInIntents {
    private SignInIntents() {
    }

    public static Intent signIn(Context context, GoogleSignInOptions options) {
        ArrayList<String> uris = new ArrayList<>();
        for (Scope scope : options.scopes) {
            uris.add(scope.uri);
        }
        // Only the scopes and account go into this intent, while Google Sign-In's intent carries
        // the whole options.
        Intent intent = new Intent(context, SignInHubActivity.class).putStringArrayListExtra("scopes", uris);
        if (options.account != null) {
            intent.putExtra("account", options.account.name);
        }
        return intent;
    }
}
