// Stand-in for Google Fit's Fitness entry point (play-services-fitness, not served): its scopes and clients.
package x4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import m4.c_2;

public final class b_2 {
    /** SCOPE_BODY_READ_WRITE */
    public static final Scope a = new Scope("https://www.googleapis.com/auth/fitness.body.write", 1);
    /** SCOPE_NUTRITION_READ_WRITE */
    public static final Scope b = new Scope("https://www.googleapis.com/auth/fitness.nutrition.write", 1);

    private b_2() {
    }

    /** getHistoryClient */
    public static c_2 a(Context context, GoogleSignInAccount account) {
        // Both a and b ignore account, while Fitness binds each client to the account it is given.
        return new c_2(context);
    }

    /** getRecordingClient */
    public static c_2 b(Context context, GoogleSignInAccount account) {
        return new c_2(context);
    }
}
