/*
 * Walks the running app from the fifth bottom tab into About. There the developer screen is
 * unlocked by tapping the app icon ten times and then long-pressing the privacy-policy link. The
 * developer screen's reset button then removes first_run_at. The main looper is idled after each
 * navigating click so fragment changes are committed before lookups.
 */
package app.screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** About, from the settings tab: ten taps on the icon, then a long press on privacy, open the developer screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
    /**
     * Mode 0 is Context.MODE_PRIVATE; this one handle both seeds and checks first_run_at in the
     * bewet.app file.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bewet.app", 0);

    @Before
    public void start() {
        TestApp.start();
        // A nonzero first_run_at makes the activity open on the main screen rather than on setup.
        prefs.edit().putLong("first_run_at", 1L).commit();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void tenIconTapsThenLongPressOpenTheDeveloperScreenWhichResetsFirstRun() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_nav);
        // Index 4 is the fifth menu entry; its view is clicked like a user tap rather than
        // selected in code.
        activity.findViewById(navigation.getMenu().getItem(4).getItemId()).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.about_app_text_view).performClick();
        ShadowLooper.idleMainLooper();
        AboutFragment about = (AboutFragment) activity.getSupportFragmentManager().findFragmentByTag("AboutFragment");
        View privacy = about.getBinding().gotoPrivacyPolicy;

        for (int i = 0; i < 9; i++) {
            about.getBinding().appIcon.performClick();
        }
        // After nine taps the long press is not consumed, so the unlock needs a tenth tap.
        assertFalse(privacy.performLongClick());
        about.getBinding().appIcon.performClick();
        // After the tenth tap the long press is consumed and the developer screen is shown once
        // the looper idles.
        assertTrue(privacy.performLongClick());
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DeveloperFragment"));

        activity.findViewById(R.id.reset_first_run).performClick();
        ShadowLooper.idleMainLooper();
        // The key is removed rather than set to zero, so getAll has no entry for it.
        assertNull(prefs.getAll().get("first_run_at"));
    }
}
