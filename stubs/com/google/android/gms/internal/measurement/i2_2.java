// Stand-in for the Firebase Analytics measurement client (not served): runs its actions at once, keeps the flag and user id.
package com.google.android.gms.internal.measurement;

public final class i2_2 {
    public Boolean collectionEnabled;
    public String userId;

    public void b(Runnable action) {
        action.run();
    }
}
