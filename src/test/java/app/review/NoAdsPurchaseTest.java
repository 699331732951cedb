/*
 * Shows premium following the billing connection's purchases. A restore that returns nothing
 * leaves is_premium false and ads allowed. Handing the connection the no-ads purchase turns
 * premium on and ads off. AppSettings and InterstitialManager come from the container that the
 * test's Application starts, and the BillingViewModel is built on that same Application.
 */
package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ads.interstitial.InterstitialManager;

import app.settings3.AppSettings;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.k2_2;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The billing stand-in answers that nothing was bought; once it holds the no-ads purchase,
 * BillingViewModel sets is_premium and ads are no longer allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class NoAdsPurchaseTest {

    // Each test starts its own Application, and with it the container
    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void noAdsPurchaseSetsPremiumAndEndsAds() throws Exception {
        AppSettings settings = k2_2.b(AppSettings.class).getValue();
        InterstitialManager ads = k2_2.b(InterstitialManager.class).getValue();
        // First run is put one day in the past before any ad check is made.
        settings.firstRunAtPref().setValue(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        BillingViewModel billing = new BillingViewModel((Application) RuntimeEnvironment.getApplication());

        // Restore purchases: nothing was bought
        billing.billingConnection.W("inapp", new i3.n_2(3, billing));
        // The restore yields an empty purchase list, so premium stays at its fresh-install false.
        assertEquals(0, ((java.util.List) billing.purchases.getValue()).size());
        assertFalse((Boolean) settings.premiumPref().get());
        assertTrue(ads.canShowAd());

        // The purchase JSON carries the bewet.no_ads product id and a token; the signature is
        // empty.
        billing.billingConnection.holdPurchase(new Purchase("{\"productId\":\"bewet.no_ads\",\"purchaseToken\":\"token\"}", ""));
        // Premium is already set when holdPurchase returns, with no looper idling in between, and
        // canShowAd then answers from it.
        assertTrue((Boolean) settings.premiumPref().get());
        assertFalse(ads.canShowAd());
    }
}
