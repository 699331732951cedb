/*
 * getInstance returns whatever FirebaseCrashlytics.getInstance returns and adds no state or
 * checks.
 */
package crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Crashlytics under another name.
 */
public final class CrashReporter {
    public static FirebaseCrashlytics getInstance() {
        return FirebaseCrashlytics.getInstance();
    }
}
