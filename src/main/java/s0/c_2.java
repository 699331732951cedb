/*
 * Adapts a Kotlin callback to a success listener: each success result is passed unchanged to
 * callback.invoke.
 */
package s0;

import p5.OnSuccessListener;
import vb.l_2;

/**
 * A Kotlin success callback handed to a Play services task.
 */
public final class c_2 implements OnSuccessListener<Object> {
    public final l_2 callback;

    public c_2(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
