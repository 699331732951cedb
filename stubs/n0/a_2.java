// Stand-in for Firebase Remote Config's fetch() continuation (not served): drops the fetch response.
package n0;

import p5.SuccessContinuation;
import p5.i_2;
import p5.l_2;

public final class a_2 implements SuccessContinuation<Object, Void> {
    @Override
    public i_2<Void> a(Object fetchResponse) {
        return l_2.e(null);
    }
}
