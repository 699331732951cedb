// Stand-in for Firebase Remote Config's setConfigSettings task (not served): stores the minimum fetch interval.
package b9;

import java.util.concurrent.Callable;

public final class d_2 implements Callable<Void> {
    private final f_2 remoteConfig;
    private final k_2 settings;

    public d_2(f_2 remoteConfig, k_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.g.a.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
