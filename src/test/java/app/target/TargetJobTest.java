/*
 * Drives TargetViewModel against a real ProfileStore and AppSettings registered in a Koin module,
 * with no activity or fragment. Weight and gender are written to the store before the view model
 * is built. The test then waits on the view model's state for the recommendation and checks how it
 * is formatted. Gender and the own target are changed through the view model's profile model, and
 * the new target is checked both in the state and through o90.s().
 */
package app.target;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import app.settings2.Gender;
import app.settings3.AppSettings;
import app.settings3.ProfileStore;
import com.evrotor.bewet.TestApp;
import com.google.android.gms.internal.ads.o90;

import util.TextViewsKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The daily target screen's state: the recommended target by weight and gender, and the own target. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TargetJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Stopping Koin's global context after each test lets the next test register its own
        // module without clashing with this one.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void recommendedTargetFollowsWeightAndGenderAndOwnTargetIsTheDaysTarget() {
        ProfileStore profile = new ProfileStore(app);
        Module module = new Module(false, false);
        TestApp.single(module, ProfileStore.class, profile);
        TestApp.single(module, AppSettings.class, new AppSettings(app));
        TestApp.container(module);
        // Weight is held in grams, so 70000.0 is 70 kg: the expected 2100 is 70 × 30 for a female,
        // and the later 2310 is 70 × 33 for a male.
        profile.getWeight().set(70000.0);
        profile.getGender().set(Gender.FEMALE);

        TargetViewModel viewModel = new TargetViewModel();
        // The state is filled asynchronously, so the test waits for the exact value instead of
        // reading it at once.
        TestApp.await(() -> viewModel.state.getValue().recommendTarget == 2100.0);
        TextView recommended = new TextView(app);
        // Millilitres are shown as litres with trailing zeros dropped: 2100 becomes "2.1 l" and
        // 2310 becomes "2.31 l".
        TextViewsKt.setDecimalText(recommended, viewModel.state.getValue().recommendTarget);
        assertEquals("2.1 l", recommended.getText().toString());

        // The gender menu's "male" item.
        viewModel.getProfileModel().getGender().set(Gender.MALE);
        TestApp.await(() -> viewModel.state.getValue().recommendTarget == 2310.0);
        TextViewsKt.setDecimalText(recommended, viewModel.state.getValue().recommendTarget);
        assertEquals("2.31 l", recommended.getText().toString());

        // The own target entered as 2500 ml is the day's target on home.
        viewModel.getProfileModel().getTarget().set(2500.0);
        TestApp.await(() -> viewModel.state.getValue().target == 2500.0);
        assertEquals(2500.0, o90.s(), 0.0);
    }
}
