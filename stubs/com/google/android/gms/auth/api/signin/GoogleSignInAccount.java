// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth, not served): e-mail and granted scopes.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInAccount {
    /** email */
    public final String u;
    /** grantedScopes */
    public final Set<Scope> A;

    /**
     * This stub holds only the e-mail and scopes, while Google Sign-In's account also holds ids,
     * names and tokens.
     */
    public GoogleSignInAccount(String email, Set<Scope> grantedScopes) {
        this.u = email;
        this.A = new HashSet<>(grantedScopes);
    }

    public String getEmail() {
        return u;
    }
}
