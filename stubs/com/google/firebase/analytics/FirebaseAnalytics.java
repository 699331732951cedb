// Stand-in for Firebase Analytics' FirebaseAnalytics (not served): events go nowhere, the collection flag is kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.i2_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final i2_2 a = new i2_2();
    private final Context application;

    private FirebaseAnalytics(Context application) {
        this.application = application;
    }

    /** one per application, as there is one application per process */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }

    /** logEvent(name, params) */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    public void logEvent(String name, Bundle params) {
    }

    /** setAnalyticsCollectionEnabled */
    public void b(Boolean enabled) {
        a.collectionEnabled = enabled;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        // The flag is kept only in memory here, while Firebase persists this setting across app
        // sessions.
        a.collectionEnabled = enabled;
    }
}
