// Stand-in for Play services' success-listener wrapper of a Kotlin callback (not served).
package listeners;

import p5.OnSuccessListener;
import vb.l_2;

public final class SuccessListenerAdapter implements OnSuccessListener<Object> {
    private final l_2 callback;

    public SuccessListenerAdapter(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
