// Stand-in for Play Billing's plain buy-intent call (not served): billing is unavailable here.
package y2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Bundle> {
    public l_2(b_2 client, String productId, String productType) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        return response;
    }
}
