// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (AdMob, not served).
package interstitialapi;

import adsapi.AdLoadError;

public abstract class InterstitialLoadCallback {
    public abstract void onFailed(AdLoadError error);

    public abstract void onLoaded(Object ad);
}
