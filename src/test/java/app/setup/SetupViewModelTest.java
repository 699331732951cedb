/*
 * Drives SetupViewModel without any UI. The test registers an in-memory BewetDatabase, both stores
 * and analytics in a fresh container, then sets the profile. It calls the view model's step
 * methods in order and checks the step numbers reached. completeSetup and save must both run
 * before the target and weight exist, and the step is polled until it reaches 3. Outcomes differ
 * by gender and by SDK level.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import app.settings2.Gender;
import app.settings3.AppSettings;
import app.settings3.ProfileStore;

import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Setup's steps: the profile sets the daily target and the first weight, the last step first_run_at. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetupViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BewetDatabase db;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets the test query the weights table directly on this thread.
        db = Room.inMemoryDatabaseBuilder(app, BewetDatabase.class).allowMainThreadQueries().build();
        Module module = new Module(false, false);
        TestApp.single(module, BewetDatabase.class, db);
        TestApp.single(module, AppSettings.class, new AppSettings(app));
        TestApp.single(module, ProfileStore.class, new ProfileStore(app));
        TestApp.single(module, FirebaseAnalytics.class, FirebaseAnalytics.getInstance(app));
        TestApp.single(module, a8.g_2.class, a8.g_2.a());
        // The container is started here, before any view model is created in the tests.
        TestApp.container(module);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        db.close();
    }

    @Test
    public void seventyKgManGetsTwoPointThreeOneLitresAndSetupEndsWithFirstRunAt() {
        ProfileStore profile = new ProfileStore(app);
        // 70000.0 is the weight as stored; the flow test reaches the same 2310 ml from 70 kg in
        // the picker, so the unit is grams.
        profile.weightPref().setValue(70000.0);
        profile.genderPref().setValue(Gender.MALE);
        SetupViewModel viewModel = new SetupViewModel();

        viewModel.completeSetup();
        viewModel.save();
        TestApp.await(() -> viewModel.step.getValue().stepName == 3);
        // 2310 is 70 × 33 ml for a man.
        assertEquals(2310.0, (Double) profile.targetPref().get(), 0.001);
        assertEquals(1, db.getOpenHelper().getReadableDatabase().query("select * from weights").getCount());

        // Android 13 and later ask for the notification permission before the consent step
        viewModel.proceed();
        // Step 4 is the notification permission step.
        assertEquals(4, viewModel.step.getValue().stepName);
        viewModel.nextStep();
        // Passing the permission step does not yet set first run, which stays 0.
        assertEquals(0L, new AppSettings(app).firstRunAtPref().get());
        viewModel.dismissConsent();
        assertEquals(6, viewModel.step.getValue().stepName);
        // Only dismissing consent, which moves to step 6, records the first run time.
        assertTrue((Long) new AppSettings(app).firstRunAtPref().get() > 0);
    }

    @Test
    @Config(sdk = 30)
    public void womanGetsThirtyMlPerKgAndNoPermissionStepBeforeAndroid13() {
        ProfileStore profile = new ProfileStore(app);
        profile.weightPref().setValue(70000.0);
        profile.genderPref().setValue(Gender.FEMALE);
        SetupViewModel viewModel = new SetupViewModel();

        viewModel.completeSetup();
        viewModel.save();
        TestApp.await(() -> viewModel.step.getValue().stepName == 3);
        // 2100 is 70 × 30 ml for a woman.
        assertEquals(2100.0, (Double) profile.targetPref().get(), 0.001);
        viewModel.proceed();
        // From step 3, proceed lands on step 5, with no step 4.
        assertEquals(5, viewModel.step.getValue().stepName);
    }
}
