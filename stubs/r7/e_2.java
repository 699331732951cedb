// Stand-in for Firebase's FirebaseApp (not served): one default app whose components hold the remote config.
package r7;

import b9.n_2;

public final class e_2 {
    private static e_2 instance;

    public final Components d = new Components();

    /** getInstance */
    public static synchronized e_2 b() {
        // Creates the app on first call, whereas FirebaseApp.getInstance throws
        // IllegalStateException if it was never initialized.
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** checkNotDeleted */
    public void a() {
    }

    /** getPersistenceKey: the default app's name */
    public String c() {
        return "[DEFAULT]";
    }

    /** ComponentRuntime */
    public static final class Components {
        private final n_2 remoteConfigComponent = new n_2();

        public Object a(Class<?> type) {
            return type == n_2.class ? remoteConfigComponent : null;
        }
    }
}
