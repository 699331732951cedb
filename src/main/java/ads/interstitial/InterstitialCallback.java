/*
 * Receives display events for the ad that AdInterstitialManager.showAd attaches it to and mirrors
 * them into that manager's public fields.
 */
package ads.interstitial;

import androidx.datastore.preferences.protobuf.o_2;

import adsapi.AdError;
import app.settings3.AppSettings;

public final class InterstitialCallback extends o_2 {
    public final AdInterstitialManager manager;

    public InterstitialCallback(AdInterstitialManager adInterstitialManager) {
        this.manager = adInterstitialManager;
    }

    @Override
    public final void E() {
        // E and G both drop the ad and clear isShowing, so the next loadAd fetches a new ad
        // instead of reusing this one.
        AdInterstitialManager adInterstitialManager = this.manager;
        adInterstitialManager.interstitialAd = null;
        adInterstitialManager.isShowing = false;
    }

    @Override
    public final void G(AdError adError) {
        AdInterstitialManager adInterstitialManager = this.manager;
        adInterstitialManager.interstitialAd = null;
        adInterstitialManager.isShowing = false;
    }

    @Override
    public final void I() {
        AdInterstitialManager adInterstitialManager = this.manager;
        // Stores the current time under the same key that canShowAd reads to enforce the show
        // interval.
        adInterstitialManager.isShowing = true;
        ((AppSettings) adInterstitialManager.appPreferences.getValue()).store.longFlow("ad_interstitial_shown_at", 0L).setValue(System.currentTimeMillis());
    }
}
