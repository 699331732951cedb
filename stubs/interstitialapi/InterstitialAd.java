// Stand-in for the Google Mobile Ads SDK's InterstitialAd (AdMob, not served): there is no ad server here,
// so every load fails with "no fill" and no ad is ever shown.
package interstitialapi;

import android.app.Activity;
import android.content.Context;

import androidx.datastore.preferences.protobuf.o_2;

import adsapi.AdLoadError;
import adsapi.AdRequest;

public abstract class InterstitialAd {
    /** ERROR_CODE_NO_FILL */
    public static final int NO_FILL = 3;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        // Fails at once on the caller's thread, where the SDK calls back later on the main thread.
        callback.onFailed(new AdLoadError(NO_FILL, "No fill."));
    }

    public abstract void setContentCallback(o_2 callback);

    public abstract void show(Activity activity);
}
