/*
 * Checks the daily figure against a ProfileStore registered as the container's only instance. With
 * no activity set and normal weather, the figure equals the stored 2000 ml target. Each pair of
 * activity and temperature settings raises it by a fixed share of that target.
 */
package app.progress;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.settings2.Strength;
import app.settings2.Temperature;
import app.settings3.ProfileStore;

import com.evrotor.bewet.TestApp;
import com.google.android.gms.internal.ads.o90;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyTargetTest {

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void activityAndWeatherAddTheirShareOfTheProfileTarget() {
        ProfileStore profile = new ProfileStore(RuntimeEnvironment.getApplication());
        Module module = new Module(false, false);
        // The profile is registered and the container started before any value is read, so the
        // asserted figure comes from this same store.
        TestApp.single(module, ProfileStore.class, profile);
        TestApp.container(module);
        profile.targetPref().setValue(2000.0);
        // A new profile has no activity and normal weather: the target itself.
        assertEquals(2000.0, o90.s(), 1e-9);

        profile.activityPref().setValue(Strength.NORMAL);
        profile.temperaturePref().setValue(Temperature.COLD);
        // 2400 is 2000 plus 400, a 20% share for normal activity and cold weather together.
        assertEquals(2400.0, o90.s(), 1e-9);

        profile.activityPref().setValue(Strength.HUGE);
        profile.temperaturePref().setValue(Temperature.HOT);
        // 3100 is 2000 plus 1100, a 55% share for huge activity and hot weather together.
        assertEquals(3100.0, o90.s(), 1e-9);
    }
}
