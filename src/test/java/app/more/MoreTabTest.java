/*
 * Hosts MoreFragment in a bare activity and taps its rows. Units, language and night mode open
 * list dialogs, and their picks land in the bewet.app preferences. Share and feedback start send
 * intents, which are checked through the activity's shadow. setUp writes an installation id first,
 * so the feedback subject can be matched.
 */
package app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings tab: units, language, night mode, share and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the fragment writes to; the tests read its values back from here.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("bewet.app", 0);
    /**
     * Kept so that the recreated activity can be fetched again after a language change.
     */
    private ActivityController<AppCompatActivity> controller;
    private MoreFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Written before TestApp.start; the feedback test then looks for this id in the subject.
        prefs.edit().putString("installation_id", "install-42").commit();
        TestApp.start();
        app.setTheme(R.style.Theme_Bewet);
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = new MoreFragment();
        // commitNow adds the fragment synchronously, so binding is ready before the tests run.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void imperialShowsFluidOunces() {
        assertEquals(app.getString(R.string.unit_system__metric_short), fragment.getBinding().unitSystemText.getText().toString());
        // Item 1 of the unit list is imperial.
        choose(fragment.getBinding().unitSystemLayout, 1);
        assertEquals("IMPERIAL", prefs.getString("unit_system", null));
        // The row's label follows the stored unit.
        assertEquals(app.getString(R.string.unit_system__usa_short), fragment.getBinding().unitSystemText.getText().toString());
    }

    @Test
    public void deutschIsStoredAndTheActivityRecreated() {
        // Held to compare against what the controller holds after the change.
        Activity before = controller.get();
        choose(fragment.getBinding().languageLayout, 1);
        assertEquals("de", prefs.getString("locale", null));
        // Choosing a language recreates the activity, so the controller now holds a new instance.
        assertNotSame(before, controller.get());
    }

    @Test
    public void nightModeOnIsStored() {
        // Item 0 of the night-mode list is stored as ON.
        choose(fragment.getBinding().themeLayout, 0);
        assertEquals("ON", prefs.getString("night_mode", null));
    }

    @Test
    public void shareAndFeedbackSendTheirIntents() {
        fragment.getBinding().shareTextView.performClick();
        Intent share = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text carries the store page link built from this package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));

        fragment.getBinding().reportTextView.performClick();
        // Feedback starts a chooser, and the send intent sits inside it as EXTRA_INTENT.
        Intent feedback = Shadows.shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals(Arrays.asList("feedback@developer.example"), Arrays.asList(feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        // The subject carries the id stored in setUp.
        assertTrue(feedback.getStringExtra(Intent.EXTRA_SUBJECT).contains("install-42"));
    }

    /** Taps a row and picks an item of the list dialog it opens. */
    private static void choose(android.view.View row, int item) {
        row.performClick();
        // Idles so the dialog is showing before it is fetched.
        ShadowLooper.idleMainLooper();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // getChildAt takes a visible child index, which equals the list position here because the
        // list starts at its top.
        list.performItemClick(list.getChildAt(item), item, list.getItemIdAtPosition(item));
        // Runs the work that follows the pick before the test checks preferences.
        ShadowLooper.idleMainLooper();
    }
}
