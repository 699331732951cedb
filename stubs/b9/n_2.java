// Stand-in for Firebase Remote Config's RemoteConfigComponent (not served): holds the default instance.
package b9;

public final class n_2 {
    private f_2 instance;

    /** getDefault */
    public synchronized f_2 c() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }
}
