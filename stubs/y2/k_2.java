// Stand-in for Play Billing's buy-intent call with extra params (not served): billing is unavailable here.
package y2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Bundle> {
    public k_2(b_2 client, int apiVersion, String productId, String productType, d_2 flowParams, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        return response;
    }
}
