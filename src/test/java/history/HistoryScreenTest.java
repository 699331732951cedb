package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowLooper;

/** The history tab in the running app: day totals, swipe and Undo, a tap opens the drink. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HistoryScreenTest {
    private BewetDatabase db;

    @Before
    public void setUp() {
        TestApp.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
        db = k2_2.b(BewetDatabase.class).getValue();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void daysShowTheirTotalsSwipeUndoAndTapOpensTheDrink() throws Exception {
        long water = onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false), c)));
        long first = add(water, 1, 250);
        add(water, 1, 300);
        add(water, 2, 500);
        add(water, 3, 200);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_history);
        waitFor(() -> tab(activity, "HISTORY") != null);
        HistoryFragment fragment = (HistoryFragment) tab(activity, "HISTORY");
        waitFor(() -> headers(fragment).size() == 3);
        assertEquals(List.of("550", "500", "200"), headers(fragment));

        RecyclerView list = fragment.getBinding().entriesRecyclerView;
        new HistorySwipeCallback(fragment, activity).onSwiped(list.findViewHolderForAdapterPosition(positionOf(fragment, first)), ItemTouchHelper.LEFT);
        waitFor(() -> headers(fragment).get(0).equals("300"));
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> headers(fragment).get(0).equals("550"));

        list.findViewHolderForAdapterPosition(positionOf(fragment, first)).itemView.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("IntakeFragment:" + first) != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("IntakeFragment:" + first) instanceof IntakeFragment);
    }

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
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.amount_text);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    private long add(long beverageId, int daysAgo, double amount) throws Exception {
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_YEAR, -daysAgo);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        Date at = noon.getTime();
        return onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                db.intakeDao().addWeight(new Intake(0, beverageId, amount, amount, at, at), c)));
    }

    // The app's database takes no queries on the main thread.
    private static <T> T onWorker(java.util.concurrent.Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    /** The main screen's tab fragment under this tag, once shown. */
    private static Fragment tab(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag("main").getChildFragmentManager().findFragmentByTag(tag);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }
}
