// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth, not served): the scopes asked for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * C asks for no scopes here, while Google Sign-In's DEFAULT_SIGN_IN asks for the user id and basic
 * profile.
 */
public final class GoogleSignInOptions {
    /** the e-mail scope */
    public static final Scope D = new Scope("email", 1);
    /** SCOPE_GAMES */
    public static final Scope F = new Scope("https://www.googleapis.com/auth/games", 1);
    /** SCOPE_GAMES_LITE */
    public static final Scope G = new Scope("https://www.googleapis.com/auth/games_lite", 1);
    /** DEFAULT_SIGN_IN */
    public static final GoogleSignInOptions C = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false, false,
            null, null, new HashMap<>(), null);

    public final ArrayList<Scope> scopes;
    public final Account account;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            HashMap<Integer, ?> extensions, String logSessionId) {
        // Only the scopes and account are kept here, while Google Sign-In also keeps the id-token,
        // server-code, client and domain options.
        this.scopes = scopes;
        this.account = account;
    }

    /** GoogleSignInOptions.Builder */
    public static final class a_2 {
        /** requested scopes */
        public final Set<Scope> a;

        public a_2(GoogleSignInOptions options) {
            a = new HashSet<>(options.scopes);
        }

        /** requestScopes */
        public a_2 b(Scope scope) {
            a.add(scope);
            return this;
        }

        /** build */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(3, new ArrayList<>(a), null, false, false, false, null, null, new HashMap<>(), null);
        }
    }
}
