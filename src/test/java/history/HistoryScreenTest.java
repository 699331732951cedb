/*
 * Runs the whole app under Robolectric and checks the history tab through its drawn views. The
 * test seeds drinks through the app's own DAOs, starts MainActivity, switches the bottom
 * navigation to history, and polls with TestApp.await until the tab and its rows exist. Swipe and
 * Undo go through HistorySwipeCallback and the Snackbar action. A second MainActivity then checks
 * that the closed help row stays closed.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.intake.IntakeFragment;
import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import entity.Intake;
import model.Beverage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The history tab in the running app: day totals, swipe and Undo, the help row, a tap opens the drink. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HistoryScreenTest {
    private BewetDatabase db;

    @Before
    public void setUp() {
        TestApp.start();
        // commit() writes synchronously, unlike apply(), so first_run_at is stored before any
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
        db = k2_2.b(BewetDatabase.class).getValue();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void daysShowTheirTotalsSwipeUndoAndTapOpensTheDrink() throws Exception {
        long water = TestApp.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false), c)));
        // Day totals, newest first: one day ago 250 + 300 = 550, two days ago 500, three days ago
        // 200. first keeps the id of the 250 drink that gets swiped.
        long first = add(water, 1, 250);
        add(water, 1, 300);
        add(water, 2, 500);
        add(water, 3, 200);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_history);
        TestApp.await(() -> tab(activity, "HISTORY") != null);
        HistoryFragment fragment = (HistoryFragment) tab(activity, "HISTORY");
        // headers() sees only rows attached to the RecyclerView, so all three day headers must be
        // laid out at once; the tall screen from @Config gives them room.
        TestApp.await(() -> headers(fragment).size() == 3);
        assertEquals(List.of("550", "500", "200"), headers(fragment));

        RecyclerView list = fragment.getBinding().entriesRecyclerView;
        // onSwiped is called directly instead of replaying a touch gesture. The row is found by
        // intake id because header and help rows sit between entries. Removing the 250 drink
        // leaves 300 for that day.
        new HistorySwipeCallback(fragment, activity).onSwiped(list.findViewHolderForAdapterPosition(positionOf(fragment, first)), ItemTouchHelper.LEFT);
        TestApp.await(() -> headers(fragment).get(0).equals("300"));
        // The Snackbar's action is clicked only once it is attached, and Undo must bring the day
        // back to 550.
        TestApp.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        TestApp.await(() -> headers(fragment).get(0).equals("550"));

        // The help row's close button hides it, and it stays hidden on the next start.
        TestApp.await(() -> list.findViewById(R.id.close_button) != null);
        list.findViewById(R.id.close_button).performClick();
        TestApp.await(() -> !fragment.adapter.items.contains(HistoryItem.PlaceholderItem.INSTANCE));

        // The position is looked up again because removing the help row shifted the rows after it.
        list.findViewHolderForAdapterPosition(positionOf(fragment, first)).itemView.performClick();
        TestApp.await(() -> activity.getSupportFragmentManager().findFragmentByTag("IntakeFragment:" + first) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("IntakeFragment:" + first) instanceof IntakeFragment);

        // A second activity in the same process reads the same database and preferences, so the
        // help row's hidden state must be stored, not held by the first fragment.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) restarted.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_history);
        TestApp.await(() -> tab(restarted, "HISTORY") != null);
        HistoryFragment again = (HistoryFragment) tab(restarted, "HISTORY");
        TestApp.await(() -> headers(again).size() == 3);
        assertFalse(again.adapter.items.contains(HistoryItem.PlaceholderItem.INSTANCE));
    }

    /**
     * Matches on the EntryItem's wrapped intake id. The AssertionError names the id, so a missing
     * row fails plainly instead of giving a wrong position.
     */
    private int positionOf(HistoryFragment fragment, long id) {
        for (int i = 0; i < fragment.adapter.items.size(); i++) {
            HistoryItem item = fragment.adapter.items.get(i);
            if (item instanceof HistoryItem.EntryItem && ((HistoryItem.EntryItem) item).intake.intake.id == id) return i;
        }
        throw new AssertionError("no row for intake " + id);
    }

    /** The day headers' totals as drawn. */
    private static List<String> headers(HistoryFragment fragment) {
        RecyclerView list = fragment.getBinding().entriesRecyclerView;
        List<String> texts = new ArrayList<>();
        // Rows without an amount_text view are skipped, leaving one string per drawn header in
        // screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.amount_text);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    private long add(long beverageId, int daysAgo, double amount) throws Exception {
        // Setting the hour to 12 keeps the moment well inside the target day, so daysAgo counts
        // calendar days whatever time the test runs.
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_YEAR, -daysAgo);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        Date at = noon.getTime();
        return TestApp.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                db.intakeDao().addIntake(new Intake(0, beverageId, amount, amount, at, at), c)));
    }

    /** The main screen's tab fragment under this tag, once shown. */
    private static Fragment tab(MainActivity activity, String tag) {
        // Tab fragments are children of the fragment tagged main, so the lookup uses its child
        // manager, not the activity's.
        return activity.getSupportFragmentManager().findFragmentByTag("main").getChildFragmentManager().findFragmentByTag(tag);
    }
}
