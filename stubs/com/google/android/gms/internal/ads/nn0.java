// Stand-in (not served) for two Play services internals that share this name: Play Billing's logger, which
// records nothing here, and the consent SDK's form-component builder (fields s and t).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.play_billing.j3_2;

public final class nn0 {
    public Object s;
    public Object t;

    /** logs a failed call */
    public void b(j3_2 entry) {
    }

    /** logs a successful call */
    public void c(j3_2 entry) {
    }
}
