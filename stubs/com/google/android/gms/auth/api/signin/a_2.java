// Stand-in for Google Sign-In's internal storage lookup (play-services-auth, not served).
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** getLastSignedInAccount */
    public static GoogleSignInAccount a(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }
}
