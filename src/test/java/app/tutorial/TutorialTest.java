/*
 * Robolectric test on a 360×800dp screen that launches MainActivity, waits for a TutorialOverlay
 * view in the decor, and taps through it while checking the stored flags. The overlay is found by
 * scanning the decor's direct children. For each tutorial it also checks where the step texts sit
 * relative to the target.
 */
package app.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Home's five-step tutorial and the intake screen's one-step tutorial share one overlay; each is stored as shown when its last step is tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TutorialTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        TestApp.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bewet.app", 0);
        // commit() writes synchronously, so the value is stored before the activity is built.
        prefs.edit().putLong("first_run_at", 1L).commit();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void tappingThroughEachTutorialStoresItAsShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TestApp.awaitTicking(() -> overlay(decor) != null);
        assertTextsAwayFromTarget(overlay(decor));
        // Step 0 is showing, so these four taps reach steps 1 to 4, and the flag must stay unset
        // after each one.
        for (int step = 0; step < 4; step++) {
            overlay(decor).performClick();
            assertFalse(prefs.getBoolean("tutorial_is_shown", false));
        }
        overlay(decor).performClick();
        // Waits for both the flag and the overlay's removal, since removal happens only when the
        // fade-out ends.
        TestApp.awaitTicking(() -> prefs.getBoolean("tutorial_is_shown", false) && overlay(decor) == null);

        activity.findViewById(R.id.create_intake_button).performClick();
        TestApp.awaitTicking(() -> overlay(decor) != null);
        assertTextsAwayFromTarget(overlay(decor));
        overlay(decor).performClick();
        TestApp.awaitTicking(() -> prefs.getBoolean("intake_tutorial_is_shown", false) && overlay(decor) == null);
    }

    // A first step's texts sit in the half of the window its target is not in.
    private static void assertTextsAwayFromTarget(View view) {
        j9.TutorialOverlay.OverlayView overlay = (j9.TutorialOverlay.OverlayView) view;
        // Running pending main-looper work lets the layout requested by show() finish before
        // positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        float y = overlay.center(overlay.step).y;
        // A target above the middle needs the texts at the bottom, so their top is at or below
        // half the height. With a height of 1600 and a center y of 300, the test expects
        // texts.getTop() >= 800.
        assertEquals(y < overlay.getHeight() / 2f, overlay.texts.getTop() >= overlay.getHeight() / 2);
    }

    private static View overlay(ViewGroup decor) {
        for (int i = 0; i < decor.getChildCount(); i++) {
            // Returns the first matching child; nested views are not searched.
            if (decor.getChildAt(i) instanceof j9.TutorialOverlay.OverlayView) return decor.getChildAt(i);
        }
        return null;
    }
}
