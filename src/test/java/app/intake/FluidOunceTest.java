/*
 * Builds a minimal container holding only AppSettings, switches the unit system, and checks the
 * strings VolumeFormatter produces for the same millilitre amounts.
 */
package app.intake;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.settings2.UnitSystem;
import app.settings3.AppSettings;
import app.units.FluidOunceFormatter;
import app.utils.VolumeFormatter;

import com.evrotor.bewet.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Amounts are kept in ml and shown in the chosen units: US fluid ounces for imperial. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FluidOunceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Stops the container started inside the test, so the next test can start its own.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void amountsShowInFluidOuncesForImperialAndWholeMillilitresForMetric() {
        AppSettings settings = new AppSettings(app);
        Module module = new Module(false, false);
        // The formatters read the units through this registered instance, so the pref changes
        // below reach them.
        TestApp.single(module, AppSettings.class, settings);
        TestApp.container(module);

        settings.unitSystemPref().setValue(UnitSystem.METRIC);
        // Metric rounds to whole millilitres: 249.6 becomes 250.
        assertEquals("250", VolumeFormatter.formatVolume(249.6));
        assertEquals("1.5 l", VolumeFormatter.formatVolumeWithUnit(app, 1500, true));
        settings.unitSystemPref().setValue(UnitSystem.IMPERIAL);
        // 500 ml ÷ 29.5735 ml per US fl oz = 16.91, shown to one decimal.
        assertEquals("16.9", VolumeFormatter.formatVolume(500));
        // 250 ÷ 29.5735 = 8.45, which rounds to 8.5.
        assertEquals("8.5 fl oz", VolumeFormatter.formatVolumeWithUnit(app, 250, true));
        // The imperial picker steps by one fl oz.
        assertEquals("8", new FluidOunceFormatter().format(8));
    }
}
