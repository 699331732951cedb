// Stand-in for Firebase Crashlytics' FirebaseCrashlytics under its real name (not served): hands on to the a8.g_2 stand-in, reports nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        a8.g_2.a().b(throwable);
    }
}
