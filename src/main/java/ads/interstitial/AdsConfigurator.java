/*
 * Its constructor passes the AppSettings, RemoteConfig and ConsentChecker classes to k2_2.b and
 * keeps nothing; the class has no state and no other members.
 */
package ads.interstitial;

import android.app.Application;

import com.google.android.gms.internal.play_billing.k2_2;

import app.settings3.AppSettings;
import config.RemoteConfig;
import consent.ConsentChecker;

public final class AdsConfigurator {
    public AdsConfigurator(Application application) {
        k2_2.b(AppSettings.class);
        k2_2.b(RemoteConfig.class);
        k2_2.b(ConsentChecker.class);
    }
}
