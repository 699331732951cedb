// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served).
package b9;

public final class k_2 {
    public final long minimumFetchIntervalInSeconds;

    public k_2(a_2 builder) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    /** Builder */
    public static final class a_2 {
        public long a = 43200L;
    }
}
