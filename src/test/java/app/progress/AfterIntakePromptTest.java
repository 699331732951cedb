/*
 * Puts ProgressFragment in a bare activity and drives the prompts by setting its view model's
 * intake-count flow. The outcome is read from two places: whether ReviewAppDialogFragment was
 * added, and whether review_request_requested_at was stamped, which marks the in-app review path.
 * The first pass uses the default remote config; the second turns rateapp_is_enabled on.
 */
package app.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.playreview.ReviewInfo;
import app.settings3.AppSettings;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.google.android.gms.internal.play_billing.k2_2;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * After a change in today's intake count home shows the interstitial (the stand-in never loads one),
 * else the rate dialog when its rules allow, else Play's in-app review.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterIntakePromptTest {

    @Before
    public void start() {
        TestApp.start();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void rateDialogWhenItsRulesAllowElseInAppReview() throws Exception {
        AppSettings settings = k2_2.b(AppSettings.class).getValue();
        SharedPreferences prefs = settings.preferences.prefs;
        // The first run is placed two days back.
        settings.firstRunAtPref().setValue(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        RuntimeEnvironment.getApplication().setTheme(R.style.Theme_Bewet);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        ProgressFragment home = new ProgressFragment();
        fragments.beginTransaction().add(android.R.id.content, home).commitNow();
        ShadowLooper.idleMainLooper();
        // No Play Store here: a no-op review stands for the one Play hands back
        home.profileViewModel.getValue().reviewInfo = new ReviewInfo(null, true);
        // A new value on this flow is the change in today's count that home reacts to.
        MutableStateFlow<Integer> count = home.progressViewModel.getValue().getIntakesCountState();

        // The rate dialog is off by default: the in-app review is launched
        count.setValue(1);
        ShadowLooper.idleMainLooper();
        // With the rate dialog off, no dialog is added.
        assertNull(fragments.findFragmentByTag("ReviewAppDialogFragment"));
        // A stamped time shows that the in-app review was requested.
        assertTrue(prefs.getLong("review_request_requested_at", 0) > 0);

        // Turned on, from rateapp_intakes_count intakes on it comes first
        ((b9.f_2) k2_2.b(b9.f_2.class).getValue()).e.current.configs.put("rateapp_is_enabled", true);
        // Cleared, so the last check shows whether the review was requested again.
        prefs.edit().putLong("review_request_requested_at", 0).commit();
        // 4 differs from the current 1, so the StateFlow emits again; an equal value would not.
        count.setValue(4);
        ShadowLooper.idleMainLooper();
        // The rate dialog is shown at 4 intakes.
        assertNotNull(fragments.findFragmentByTag("ReviewAppDialogFragment"));
        // Still 0: when the rate dialog shows, the in-app review isn't requested.
        assertEquals(0, prefs.getLong("review_request_requested_at", 0));
    }
}
