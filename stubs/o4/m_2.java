// Stand-in for Play services' PendingResultUtil (not served): the task of a queued call.
package o4;

import n4.d0_2;
import p5.x_2;

public final class m_2 {
    private m_2() {
    }

    /** toVoidTask */
    public static x_2<Void> a(d0_2.Call call) {
        return call.task;
    }
}
