package app.progress;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.settings2.Strength;
import app.settings2.Temperature;
import app.settings3.ProfileStore;

import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.ads.oq;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyTargetTest {

    // A container holding just these objects, each under its class or the class before it, where
    // k2_2.b looks them up.
    static void container(Object... singles) {
        Module module = new Module(false, false);
        for (int i = 0; i < singles.length; i++) {
            Object single = singles[i];
            if (single instanceof Class) {
                continue;
            }
            Class<?> type = i > 0 && singles[i - 1] instanceof Class ? (Class<?>) singles[i - 1] : single.getClass();
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(module.getRootScope(),
                    JvmClassMappingKt.getKotlinClass(type), null, (scope, parameters) -> single, Kind.Single,
                    new ArrayList<>(), module.makeOptions(false, false), new Properties(new HashMap<>())));
        }
        KoinApplication application = KoinApplication.Companion.init();
        application.modules(module);
        oq.H = application.getKoin();
    }

    @Test
    public void activityAndWeatherAddTheirShareOfTheProfileTarget() {
        ProfileStore profile = new ProfileStore(RuntimeEnvironment.getApplication());
        container(profile);
        profile.targetPref().setValue(2000.0);
        // A new profile has no activity and normal weather: the target itself.
        assertEquals(2000.0, o90.s(), 1e-9);

        profile.activityPref().setValue(Strength.NORMAL);
        profile.temperaturePref().setValue(Temperature.COLD);
        assertEquals(2400.0, o90.s(), 1e-9);

        profile.activityPref().setValue(Strength.HUGE);
        profile.temperaturePref().setValue(Temperature.HOT);
        assertEquals(3100.0, o90.s(), 1e-9);
    }
}
