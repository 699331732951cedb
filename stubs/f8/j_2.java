// Stand-in for Firebase Crashlytics' UserMetadata (not served): holds the user id.
package f8;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class j_2 {
    public final Worker b = new Worker();
    public final AtomicMarkableReference<String> f = new AtomicMarkableReference<>(null, false);

    /** CrashlyticsBackgroundWorker: runs its work at once */
    public static final class Worker {
        public void a(Runnable work) {
            work.run();
        }
    }
}
