package app.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import app.settings2.Gender;
import app.settings3.AppSettings;
import app.settings3.ProfileStore;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.ads.oq;

import java.util.Collections;
import util.TextViewsKt;
import java.util.function.BooleanSupplier;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The daily target screen's state: the recommended target by weight and gender, and the own target. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TargetJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void recommendedTargetFollowsWeightAndGenderAndOwnTargetIsTheDaysTarget() {
        ProfileStore profile = new ProfileStore(app);
        Module module = new Module(false, false);
        single(module, ProfileStore.class, profile);
        single(module, AppSettings.class, new AppSettings(app));
        KoinApplication koin = KoinApplication.Companion.init();
        koin.modules(module);
        oq.G.e(koin);
        profile.getWeight().set(70000.0);
        profile.getGender().set(Gender.FEMALE);

        TargetViewModel viewModel = new TargetViewModel();
        waitFor(() -> viewModel.state.getValue().recommendTarget == 2100.0);
        TextView recommended = new TextView(app);
        TextViewsKt.setDecimalText(recommended, viewModel.state.getValue().recommendTarget);
        assertEquals("2.1 l", recommended.getText().toString());

        // The gender menu's "male" item.
        viewModel.getProfileModel().getGender().set(Gender.MALE);
        waitFor(() -> viewModel.state.getValue().recommendTarget == 2310.0);
        TextViewsKt.setDecimalText(recommended, viewModel.state.getValue().recommendTarget);
        assertEquals("2.31 l", recommended.getText().toString());

        // The own target entered as 2500 ml is the day's target on home.
        viewModel.getProfileModel().getTarget().set(2500.0);
        waitFor(() -> viewModel.state.getValue().target == 2500.0);
        assertEquals(2500.0, o90.s(), 0.0);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    private static <T> void single(Module module, Class<T> type, T instance) {
        module.getDefinitions().add(Definitions.INSTANCE.createSingle(JvmClassMappingKt.getKotlinClass(type), null,
                (scope, params) -> instance, module.makeOptions(false, false), Collections.emptyList(), module.getRootScope()));
    }
}
