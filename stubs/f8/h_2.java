// Stand-in for Firebase Crashlytics' user-data write task (not served): there is nothing to write, it only clears the dirty mark.
package f8;

public final class h_2 implements Runnable {
    private final j_2 metadata;

    public h_2(int kind, j_2 metadata) {
        this.metadata = metadata;
    }

    @Override
    public void run() {
        synchronized (metadata.f) {
            metadata.f.set(metadata.f.getReference(), false);
        }
    }
}
