/*
 * Drives the running main screen with a 2000 ml target and no drinks, so the progress texts read
 * 2000 and 0. Hot weather is then chosen in the temperature dialog and high activity in the
 * activity dialog, and each raises the shown target. Each dialog is opened by its button and found
 * by its fragment tag once the main looper has run. A row in its binding is clicked, then the
 * target text is polled until it matches.
 */
package app.progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.settings.SettingsDialogFragment;
import app.settings3.ProfileStore;
import app.temperature.ui.TemperatureDialogFragment;

import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.google.android.gms.internal.play_billing.k2_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void start() {
        TestApp.start();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void homeShowsNothingDrunkOfTheDayTargetAndTheTargetFollowsWeatherAndActivity() {
        // After setup: first_run_at is set, so the main screen opens on its home tab.
        RuntimeEnvironment.getApplication().getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
        // The target is written before the activity is built, so the first drawn state already
        // carries 2000.
        k2_2.b(ProfileStore.class).getValue().targetPref().setValue(2000.0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView target = activity.findViewById(R.id.progress_target_text);
        TextView amount = activity.findViewById(R.id.progress_amount_text);
        await(target, "2000");
        // A 2000 ml target with nothing logged gives an amount of 0.
        assertEquals("0", amount.getText().toString());

        activity.findViewById(R.id.temperature_button).performClick();
        // Running the main looper commits the dialog fragment, otherwise findFragmentByTag would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        ((TemperatureDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TemperatureLevelDialogFragment"))
                .getBinding().hotRow.performClick();
        // 2500 is the 2000 target plus 25% for hot weather.
        await(target, "2500");

        activity.findViewById(R.id.activity_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SettingsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ActivityDialogFragment"))
                .getBinding().highModificatorRow.performClick();
        // 2900 adds a further 400, 20% of 2000, for high activity on top of hot weather.
        await(target, "2900");
    }

    // The home state is combined off the main thread: wait (in real time) for it to be drawn.
    private static void await(TextView view, String text) {
        TestApp.await(() -> text.contentEquals(view.getText()));
    }
}
