/*
 * Checks the interstitial gate against three rules in turn by writing times into settings: the
 * delay after the first run, the gap since the last shown ad, and consent.
 */
package ads.interstitial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.settings3.AppSettings;

import com.google.android.gms.internal.play_billing.k2_2;

import consent.ConsentState;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * canShowAd through the app's container, with the remote-config defaults: ads on, the first one 2 h
 * after the first run, then at most one every 6 h, never without consent.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRulesTest {

    // Each test starts its own Application, and with it the container
    @After
    public void stopContainer() {
        // GlobalContext is static and outlives each test's Application, so it is stopped here
        // before the next test starts a new one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void adWaitsForFirstRunDelayShowIntervalAndConsent() {
        InterstitialManager ads = k2_2.b(InterstitialManager.class).getValue();
        AppSettings settings = k2_2.b(AppSettings.class).getValue();
        long now = System.currentTimeMillis();
        // With nothing written yet, the gate stays closed.
        assertFalse(ads.canShowAd());

        // One hour since the first run is under the 2 h delay, so there is no ad.
        settings.firstRunAtPref().setValue(now - TimeUnit.HOURS.toMillis(1));
        assertFalse(ads.canShowAd());
        // Three hours clears the delay, and no ad has been shown yet.
        settings.firstRunAtPref().setValue(now - TimeUnit.HOURS.toMillis(3));
        assertTrue(ads.canShowAd());

        // A last ad 5 h ago is inside the 6 h gap; at 7 h it is outside it.
        settings.store.longFlow("ad_interstitial_shown_at", 0L).setValue(now - TimeUnit.HOURS.toMillis(5));
        assertFalse(ads.canShowAd());
        settings.store.longFlow("ad_interstitial_shown_at", 0L).setValue(now - TimeUnit.HOURS.toMillis(7));
        assertTrue(ads.canShowAd());

        // The times now allow an ad, so the false that follows comes from consent alone.
        k2_2.b(ConsentState.class).getValue().reset();
        assertFalse(ads.canShowAd());
    }
}
