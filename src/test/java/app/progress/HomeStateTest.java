package app.progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.settings2.Strength;
import app.settings2.Temperature;
import app.settings3.AppSettings;
import app.settings3.ProfileStore;
import app.settings3.ReminderStore;

import com.evrotor.bewet.database.BewetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeStateTest {

    @Test
    public void homeStartsAtNothingDrunkOfTheDayTargetAndFollowsWeatherAndActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileStore profile = new ProfileStore(app);
        DailyTargetTest.container(BewetDatabase.class, BewetDatabase.DatabaseBuilder.create(app), new AppSettings(app),
                profile, new ReminderStore(app));
        profile.targetPref().setValue(2000.0);
        ProgressViewModel model = new ProgressViewModel();

        ProgressViewState state = await(model, 2000.0);
        assertEquals(0.0, state.progressAmount, 0.0);
        assertEquals(0.0f, state.progressPercent, 0.0f);
        assertEquals(1, state.progressReaction);

        profile.temperaturePref().setValue(Temperature.HOT);
        await(model, 2500.0);
        profile.activityPref().setValue(Strength.HIGH);
        assertEquals(Strength.HIGH, await(model, 2900.0).profileActivity);
    }

    // The state is combined off the main thread: wait a little for the target.
    private static ProgressViewState await(ProgressViewModel model, double target) throws Exception {
        for (int i = 0; i < 1500 && model.getState().getValue().progressTarget != target; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(target, model.getState().getValue().progressTarget, 1e-9);
        return model.getState().getValue();
    }
}
