/*
 * Runs first-time setup end to end in the launched activity, including stepping back with Back.
 * The steps are greetings, profile, reminders and consent, each shown as a tagged fragment in the
 * setup fragment's child manager. Steps appear after database work returns to the main thread, so
 * each lookup polls through step() while idling the looper. At the end it checks the main screen's
 * home tab and the 2310 ml target derived from the 70 kg male profile. It also checks a set first
 * run time, one weights row in the bewet database, and that a fresh launch skips setup.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.settings3.AppSettings;
import app.clicks.WeightPickerFragment;
import app.settings3.ProfileStore;

import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {

    @Before
    public void start() {
        TestApp.start();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    // The step's fragment, once the database work behind it has come back to the main thread
    private static Fragment step(FragmentManager steps, String name) throws InterruptedException {
        // Polls at most 1500 times with 10 ms sleeps, about 15 s of real time, idling the main
        // looper each round so posted results land. If the tag never appears it returns null and
        // the caller fails on it.
        for (int i = 0; i < 1500 && steps.findFragmentByTag(name) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return steps.findFragmentByTag(name);
    }

    private static void click(Fragment step, int id) {
        // requireView throws if the step has no view yet; idling after the click runs whatever the
        // click posted.
        step.requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newUserGoesThroughSetupToMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launcher intent starts the activity as a tap on the home screen icon
        // would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        // Setup steps are children of the fragment tagged setup, not of the activity's own
        // manager.
        FragmentManager steps = activity.getSupportFragmentManager().findFragmentByTag("setup").getChildFragmentManager();

        click(step(steps, "GREETINGS"), R.id.accept_button);
        // Back walks back a step
        step(steps, "PROFILE");
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The fragment now in setup_container is checked, not just any fragment with the tag.
        TestApp.await(() -> "GREETINGS".equals(steps.findFragmentById(R.id.setup_container).getTag()));
        click(steps.findFragmentById(R.id.setup_container), R.id.accept_button);
        TestApp.await(() -> "PROFILE".equals(steps.findFragmentById(R.id.setup_container).getTag()));
        Fragment profile = steps.findFragmentById(R.id.setup_container);
        // 70 kg through the weight picker; the gender menu's second item is male
        click(profile, R.id.profile_weight_layout);
        // The weight picker is found in the steps' manager under its own dialog tag.
        WeightPickerFragment picker = (WeightPickerFragment) steps.findFragmentByTag("WeightPickerDialogFragment");
        picker.binding.mainPicker.setValue(70);
        // 70 in the main picker and 0 in the second give the 70 kg that the target below is worked
        // from.
        picker.binding.secondPicker.setValue(0);
        picker.binding.applyButton.performClick();
        click(profile, R.id.profile_sex_layout);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is called directly, choosing the second item without showing
        // the popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        click(profile, R.id.continue_button);

        click(step(steps, "REMINDERS"), R.id.continue_button);
        // Notifications are allowed here, so the permission step passes; no consent form comes in 5 s
        step(steps, "CONSENT");
        // Advancing the clock six seconds runs past the 5 s wait, so setup ends without a consent
        // form.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        // The main screen opens on its home tab
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag("main");
        assertEquals("PROGRESS", main.getChildFragmentManager().findFragmentById(R.id.main_container).getTag());
        // 2310 ml is 70 kg times 33 ml.
        assertEquals(2310.0, (Double) new ProfileStore(app).targetPref().get(), 0.001);
        assertTrue((Long) new AppSettings(app).firstRunAtPref().get() > 0);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("bewet").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The profile's weight is stored as a single row in the weights table, read here through a
        // separate read-only connection.
        assertEquals(1, DatabaseUtils.longForQuery(db, "select count(*) from weights", null));
        db.close();
        // Started again, the app opens on the main screen
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With first_run_at set, a second launch without the launcher intent goes straight to
        // main.
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("main"));
    }
}
