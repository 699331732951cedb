/*
 * Adapts a Play services success callback to a Kotlin function object: onSuccess hands the task's
 * result to callback as it is, without casting it.
 */
package e8;

import p5.OnSuccessListener;
import vb.l_2;

/**
 * A Kotlin success callback handed to a Play services task; the Google Fit screen passes case 3.
 */
public final class v0_2 implements OnSuccessListener<Object> {
    public final int caseIndex;
    public final l_2 callback;

    public v0_2(int caseIndex, l_2 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
