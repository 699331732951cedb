// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (AdMob, not served), under the name the code uses.
package androidx.datastore.preferences.protobuf;

import adsapi.AdError;

public abstract class o_2 {
    /** onAdDismissedFullScreenContent */
    public void E() {
    }

    /** onAdFailedToShowFullScreenContent */
    public void G(AdError adError) {
    }

    /** onAdShowedFullScreenContent */
    public void I() {
    }
}
