// Stand-in for Google Fit's client options for an account (play-services-fitness, not served).
package fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountOptions {
    public final GoogleSignInAccount account;

    public AccountOptions(Context context, GoogleSignInAccount account) {
        this.account = account;
    }
}
