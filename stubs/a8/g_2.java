// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (not served): keeps the collection consent and the user id, reports nothing.
package a8;

import f8.j_2;

public final class g_2 {
    private static g_2 instance;

    public final Core a = new Core();
    public Boolean collectionEnabled;

    /** getInstance */
    public static synchronized g_2 a() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** recordException */
    public void b(Throwable throwable) {
    }

    /** setCrashlyticsCollectionEnabled */
    public void c(Boolean enabled) {
        collectionEnabled = enabled;
    }

    /** CrashlyticsCore */
    public static final class Core {
        public final Controller g = new Controller();
    }

    /** CrashlyticsController */
    public static final class Controller {
        public final j_2 d = new j_2();
    }
}
