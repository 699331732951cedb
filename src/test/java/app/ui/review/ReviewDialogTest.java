/*
 * Tests ReviewAppDialogFragment in a bare activity, with only the instances the dialog needs
 * registered in a Koin module. Each star rating and button outcome is checked through the
 * "bewet.app" preferences, the dialog's bound views, and the activity that Robolectric records as
 * started. The helper show() idles the main looper, so each test sees the dialog fully created
 * before it taps anything.
 */
package app.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.settings3.AppSettings;
import com.evrotor.bewet.TestApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import config.RemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The rate dialog: high stars open the store page, low stars stop the prompts and show the form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppCompatActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Module module = new Module(false, false);
        TestApp.single(module, AppSettings.class, new AppSettings(app));
        TestApp.single(module, RemoteConfig.class, new RemoteConfig());
        TestApp.single(module, b9.f_2.class, new b9.f_2());
        TestApp.single(module, FirebaseAnalytics.class, FirebaseAnalytics.getInstance(app));
        TestApp.container(module);
        // The theme is set on the application before the activity is built, so the dialog inflates
        // with the app's styles.
        app.setTheme(com.evrotor.bewet.R.style.Theme_Bewet);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        prefs = app.getSharedPreferences("bewet.app", 0);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Idling the main looper completes the show transaction and view creation, so the binding can
     * be used right away.
     */
    private ReviewAppDialogFragment show() {
        ReviewAppDialogFragment dialog = new ReviewAppDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "ReviewAppDialogFragment");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void fiveStarsMarkRatedAndOpenTheStorePage() {
        ReviewAppDialogFragment dialog = show();
        // Showing the dialog is enough to record it as shown. On a first showing the "don't ask"
        // button is hidden.
        assertTrue(prefs.getBoolean("review_app_is_shown", false));
        assertEquals(View.GONE, dialog.binding.dontAskButton.getVisibility());

        dialog.binding.star5.performClick();
        // The looper is idled so that opening the store page and dismissing the dialog both finish
        // before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(prefs.getBoolean("review_app_is_rated", false));
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ReviewAppDialogFragment"));
    }

    @Test
    public void twoStarsStopThePromptsAndShowTheForm() {
        ReviewAppDialogFragment dialog = show();

        // No idling is needed here, because the low-rating result is already visible in the
        // preferences and views.
        dialog.binding.star2.performClick();

        assertTrue(prefs.getBoolean("review_app_is_dont_show", false));
        // A low rating stores "don't show" but does not mark the app as rated, and it opens no
        // other activity.
        assertFalse(prefs.getBoolean("review_app_is_rated", false));
        assertEquals(View.VISIBLE, dialog.binding.feedbackLayout.getVisibility());
        assertEquals(View.GONE, dialog.binding.actionsLayout.getVisibility());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void secondShowOffersDontAsk() {
        // "Ask later" stores a next-show time greater than zero instead of stopping the prompts.
        show().binding.askLaterButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getLong("review_app_next_show_at", 0) > 0);

        ReviewAppDialogFragment again = show();
        // Only a dialog shown again after "ask later" offers the "don't ask" button.
        assertEquals(View.VISIBLE, again.binding.dontAskButton.getVisibility());
        again.binding.dontAskButton.performClick();

        assertTrue(prefs.getBoolean("review_app_is_dont_show", false));
    }
}
