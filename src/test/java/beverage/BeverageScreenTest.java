/*
 * Opens the beverages list from the settings tab of a started MainActivity, then opens the
 * new-beverage editor from the list's button. Saving with an empty name must raise the error toast
 * and add nothing. Saving "Tea" with the seek bar near its top must add exactly one item to the
 * list, at 95 %.
 */
package beverage;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentManager;

import app.beverages.BeveragesFragment;
import app.more.MoreFragment;
import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import model.Beverage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The beverages list and editor in the running app: an empty name is refused, "Tea" at 95 % is listed. */
@RunWith(RobolectricTestRunner.class)
public class BeverageScreenTest {

    @Before
    public void setUp() {
        TestApp.start();
        // commit() stores the value synchronously before MainActivity is built below.
        RuntimeEnvironment.getApplication().getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void emptyNameIsRefusedAndTeaAt95IsListed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_settings);
        TestApp.awaitTicking(() -> fragments.findFragmentByTag("main").getChildFragmentManager().findFragmentByTag("SETTINGS") != null);
        MoreFragment more = (MoreFragment) fragments.findFragmentByTag("main").getChildFragmentManager().findFragmentByTag("SETTINGS");
        more.getBinding().beveragesListTextView.performClick();
        TestApp.awaitTicking(() -> fragments.findFragmentByTag("BeveragesFragment") != null);
        BeveragesFragment list = (BeveragesFragment) fragments.findFragmentByTag("BeveragesFragment");
        // The test counts existing items first, so it does not depend on how many beverages the
        // app already has.
        int before = list.adapter.items.size();

        list.getBinding().fabButton.performClick();
        TestApp.awaitTicking(() -> fragments.findFragmentByTag("BeverageFragment:new") != null);
        BeverageFragment editor = (BeverageFragment) fragments.findFragmentByTag("BeverageFragment:new");
        // The toolbar's first menu item is clicked while the name is empty, and it must show the
        // empty-name toast.
        editor.onMenuItemClick(editor.getBinding().toolbar.getMenu().getItem(0));
        assertEquals(activity.getString(R.string.controller_beverage__error__name_empty), ShadowToast.getTextOfLatestToast());

        editor.getBinding().nameEditText.setText("Tea");
        // A drag of the seek bar to 195 of 200 (-100..+100 %).
        editor.getBinding().percentSeekbar.setProgress(195);
        // The listener is called directly with fromUser set to true, as a real drag would do.
        // Progress 195 minus the 100 offset gives 95 %, which is stored as 0.95.
        new PercentSeekBarListener(editor).onProgressChanged(editor.getBinding().percentSeekbar, 195, true);
        editor.onMenuItemClick(editor.getBinding().toolbar.getMenu().getItem(0));
        // The list must grow by exactly one item after the save.
        TestApp.awaitTicking(() -> list.adapter.items.size() == before + 1);
        Beverage tea = null;
        // The loop keeps the last item named "Tea". If none is found, tea stays null and the
        // assertion below throws.
        for (int i = 0; i < list.adapter.items.size(); i++) {
            if (list.adapter.items.get(i).name.equals("Tea")) tea = list.adapter.items.get(i);
        }
        assertEquals(0.95, tea.percent, 1e-9);
    }
}
