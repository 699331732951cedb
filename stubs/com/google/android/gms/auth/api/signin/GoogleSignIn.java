// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth, not served): the signed-in account is kept in
// the app's shared preferences; the sign-in result (or a test's own call) sets it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("gms.signin", Context.MODE_PRIVATE);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString("email", null);
        if (email == null) {
            return null;
        }
        Set<Scope> scopes = new HashSet<>();
        for (String uri : prefs.getStringSet("scopes", new HashSet<>())) {
            scopes.add(new Scope(uri, 1));
        }
        return new GoogleSignInAccount(email, scopes);
    }

    /** What the sign-in screen does on success; null signs out. */
    public static void setSignedInAccount(Context context, GoogleSignInAccount account) {
        // Google Sign-In has no public setter like this; there, its own sign-in flow stores the
        // account and signOut clears it.
        if (account == null) {
            prefs(context).edit().clear().apply();
            return;
        }
        Set<String> uris = new HashSet<>();
        for (Scope scope : account.A) {
            uris.add(scope.uri);
        }
        prefs(context).edit().putString("email", account.u).putStringSet("scopes", uris).apply();
    }
}
