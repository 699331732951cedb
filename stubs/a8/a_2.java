// Stand-in for Firebase Remote Config's fetchAndActivate continuation (not served): activates after the fetch.
package a8;

import b9.f_2;
import p5.SuccessContinuation;
import p5.i_2;

public final class a_2 implements SuccessContinuation<Object, Boolean> {
    private final f_2 remoteConfig;

    public a_2(f_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public i_2<Boolean> a(Object unused) {
        return remoteConfig.a();
    }
}
