// Stand-in for Google Sign-In's sign-in screen (play-services-auth, not served): signs in the asked account
// (or a local one) with the asked scopes at once and returns RESULT_OK. Registered in the manifest by the app.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Set<Scope> scopes = new HashSet<>();
        ArrayList<String> uris = getIntent().getStringArrayListExtra("scopes");
        for (String uri : uris == null ? new ArrayList<String>() : uris) {
            scopes.add(new Scope(uri, 1));
        }
        GoogleSignInAccount last = GoogleSignIn.getLastSignedInAccount(this);
        if (last != null) {
            scopes.addAll(last.A);
        }
        String email = getIntent().getStringExtra("account");
        if (email == null) {
            email = last != null ? last.u : "user@localhost";
        }
        GoogleSignIn.setSignedInAccount(this, new GoogleSignInAccount(email, scopes));
        // No result data is set here, while Google Sign-In's screen returns an intent that carries
        // the account.
        setResult(RESULT_OK);
        finish();
    }
}
