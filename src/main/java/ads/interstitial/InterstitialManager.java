/*
 * Contract for checking, loading and showing an interstitial ad on a FragmentActivity.
 */
package ads.interstitial;

import androidx.fragment.app.FragmentActivity;

public interface InterstitialManager {
    boolean canShowAd();

    boolean isLoaded();

    void loadAd();

    void showAd(FragmentActivity activity);
}
