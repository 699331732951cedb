/*
 * Clicks every bottom-navigation item in Screen order and checks that MainFragment's child
 * container shows the screen tagged with the enum's name. It then checks that back from the last
 * tab goes home, and that back from home closes the activity. The Screen order, the menu item
 * order and the screens array must line up by index.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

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

@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {

    @Before
    public void start() {
        // The first-run time is written before the activity starts.
        TestApp.start().getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void eachTabShowsItsScreenAndBackReturnsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted fragment work so that the main fragment exists.
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("main");
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_nav);
        String[] screens = {"app.progress.ProgressFragment", "history.HistoryFragment", "app.stats.StatsFragment",
            "app.weight.WeightFragment", "app.more.MoreFragment"};

        // Menu item i is clicked for the Screen whose ordinal is i.
        for (Screen screen : Screen.values()) {
            activity.findViewById(navigation.getMenu().getItem(screen.ordinal()).getItemId()).performClick();
            // Idles after each click, so the replacement is committed before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = main.getChildFragmentManager().findFragmentById(R.id.main_container);
            assertEquals(screen.name(), shown.getTag());
            assertEquals(screens[screen.ordinal()], shown.getClass().getName());
        }

        // The last tab clicked was MoreFragment; back goes to PROGRESS rather than out of the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PROGRESS", main.getChildFragmentManager().findFragmentById(R.id.main_container).getTag());
        // The selected navigation item follows the shown screen.
        assertEquals(R.id.navigation_progress, navigation.getSelectedItemId());
        // On home, back leaves the app
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
