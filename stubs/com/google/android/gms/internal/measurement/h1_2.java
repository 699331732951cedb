// Stand-in for the Firebase Analytics measurement client's set-user-id action (not served).
package com.google.android.gms.internal.measurement;

public final class h1_2 implements Runnable {
    private final i2_2 client;
    private final String userId;

    public h1_2(i2_2 client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.userId = userId;
    }
}
