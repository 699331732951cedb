/*
 * Keeps at most one interstitial ad cached and decides from remote config, stored preferences and
 * consent whether it may be shown. loadAd starts a request only when no load is running and the
 * cached ad is missing or older than the remote reload interval. The anonymous callback then
 * stores the ad and its load time. showAd attaches an InterstitialCallback, which writes back into
 * this object's public fields: it clears the ad and the showing flag, or it marks showing and
 * saves the show time that canShowAd compares with the show interval.
 */
package ads.interstitial;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.k2_2;

import java.util.Date;

import adsapi.AdLoadError;
import adsapi.AdRequest;
import app.settings3.AppSettings;
import config.RemoteConfig;
import consent.ConsentChecker;
import interstitialapi.InterstitialAd;
import interstitialapi.InterstitialLoadCallback;
import kotlin.Lazy;

public final class AdInterstitialManager implements AdManager {
    public final Application application;
    /**
     * kotlin.Lazy holders, unwrapped with getValue and cast at each use.
     */
    public final Lazy appPreferences = k2_2.b(AppSettings.class);
    public final Lazy consentChecker = k2_2.b(ConsentChecker.class);
    public InterstitialAd interstitialAd;
    public boolean isLoading;
    public boolean isShowing;
    /**
     * Wall-clock millis of the last successful load; together with the reload interval it decides
     * when a cached ad counts as stale.
     */
    public long loadedAtMillis;
    public final Lazy remoteConfig = k2_2.b(RemoteConfig.class);

    public AdInterstitialManager(Application application) {
        this.application = application;
    }

    @Override
    public final boolean isLoaded() {
        // An ad cached from an earlier load does not count while a reload is running.
        if (this.isLoading || this.interstitialAd == null) {
            return false;
        }
        return true;
    }

    @Override
    public final void loadAd() {
        if (!this.isLoading) {
            InterstitialAd loadedAd = this.interstitialAd;
            Lazy lazy = this.remoteConfig;
            // Example: an ad loaded at 1,000,000 with an interval of 3,600,000 allows a new
            // request from 4,600,000 on.
            if (loadedAd == null || this.loadedAtMillis + ((RemoteConfig) lazy.getValue()).getLong("ads_interstitial_reload_interval") <= System.currentTimeMillis()) {
                // Set before the asynchronous load starts, so repeated calls return early until a
                // callback clears it.
                this.isLoading = true;
                String unitId = ((RemoteConfig) lazy.getValue()).getString("ads_interstitial_unit_id");
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = new AdRequest(builder);
                InterstitialLoadCallback loadCallback = new InterstitialLoadCallback() {
                    @Override
                    public final void onFailed(AdLoadError error) {
                        AdInterstitialManager adInterstitialManager = AdInterstitialManager.this;
                        // A failed load also drops any earlier ad, so isLoaded stays false until a
                        // later load succeeds.
                        adInterstitialManager.interstitialAd = null;
                        adInterstitialManager.isLoading = false;
                    }

                    @Override
                    public final void onLoaded(Object obj) {
                        InterstitialAd ad = (InterstitialAd) obj;
                        AdInterstitialManager adInterstitialManager = AdInterstitialManager.this;
                        adInterstitialManager.interstitialAd = ad;
                        adInterstitialManager.loadedAtMillis = System.currentTimeMillis();
                        adInterstitialManager.isLoading = false;
                    }
                };
                InterstitialAd.load(this.application, unitId, request, loadCallback);
            }
        }
    }

    @Override
    public final boolean canShowAd() {
        if (!((RemoteConfig) this.remoteConfig.getValue()).getBoolean("ads_is_enabled")) {
            return false;
        }
        if (((Boolean) ((AppSettings) this.appPreferences.getValue()).premiumPref().get()).booleanValue() || !((ConsentChecker) this.consentChecker.getValue()).allowsAds()) {
            return false;
        }
        long longValue = ((Number) ((AppSettings) this.appPreferences.getValue()).firstRunAtPref().get()).longValue();
        Lazy lazy = this.remoteConfig;
        long firstDelay = ((RemoteConfig) lazy.getValue()).getLong("ads_interstitial_first_delay");
        // A stored first-run time of 0 blocks ads; e.g. first run 10,000, delay 60,000 and now
        // 50,000 give 40,000 < 60,000, so the result is false.
        if (longValue == 0 || System.currentTimeMillis() - longValue < firstDelay) {
            new Date(longValue + firstDelay).toString();
        } else {
            Lazy lazy2 = this.appPreferences;
            // InterstitialCallback writes this when an ad shows; the default 0 lets the first show
            // pass once the interval itself has elapsed since the epoch.
            long longValue2 = ((Number) ((AppSettings) lazy2.getValue()).store.longFlow("ad_interstitial_shown_at", 0L).get()).longValue();
            long nextShowAt = longValue2 + ((RemoteConfig) lazy.getValue()).getLong("ads_interstitial_show_interval");
            if (nextShowAt <= System.currentTimeMillis()) {
                return true;
            }
            new Date(nextShowAt).toString();
        }
        return false;
    }

    @Override
    public final void showAd(FragmentActivity activity) {
        if (!this.isShowing) {
            InterstitialAd ad = this.interstitialAd;
            if (ad != null) {
                // The callback is attached before show so that events raised during display update
                // this manager.
                ad.setContentCallback(new InterstitialCallback(this));
                InterstitialAd currentAd = this.interstitialAd;
                if (currentAd != null) {
                    currentAd.show(activity);
                }
            }
        }
    }
}
