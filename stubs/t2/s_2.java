// Stand-in for Firebase Remote Config's setDefaultsAsync continuation (not served): completes with no result.
package t2;

import p5.SuccessContinuation;
import p5.i_2;
import p5.l_2;

public final class s_2 implements SuccessContinuation<Object, Void> {
    public s_2(int kind) {
    }

    @Override
    public i_2<Void> a(Object result) {
        return l_2.e(null);
    }
}
