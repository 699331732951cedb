/*
 * Checks the statistics tab of the running app against drinks written to the app's own database.
 * The test waits for the tab and its pager of 30 periods, then adds four intakes to the previous
 * week. It pages back and reads that page's totals, pie slices and line chart, then taps the pie.
 * Finally it switches to months and pages back once. Every wait is polled because the data is
 * loaded off the main thread.
 */
package app.stats;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.evrotor.bewet.ui.piechartview.PieChartView;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import entity.Intake;
import model.Beverage;

import java.util.Calendar;
import java.util.Date;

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

/** The statistics tab in the running app: last week's figures and charts, then months. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StatsScreenTest {
    private BewetDatabase db;

    @Before
    public void setUp() {
        TestApp.start();
        // Set before the activity is built, so it opens on the main screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
        db = k2_2.b(BewetDatabase.class).getValue();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void previousWeekShowsItsFiguresAndChartsThenMonthsArePaged() throws Exception {
        // The two beverages are saved before the activity starts, and their ids are used for the
        // intakes.
        long water = beverage(new Beverage(0, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false));
        long juice = beverage(new Beverage(0, "Juice", "fruit_strawberry_1", "#FF9800", 1.0, 1, false, false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navigation_stats);
        TestApp.awaitTicking(() -> tab(activity, "STATS") != null);
        StatsFragment stats = (StatsFragment) tab(activity, "STATS");
        // There are 30 pages; entry 0 is the current period and entry 1 the one before it.
        TestApp.awaitTicking(() -> stats.pagerAdapter.getItemCount() == 30);
        Page week = stats.pagerAdapter.entries.get(1);
        add(water, week.dateStart, 0, 1000);
        add(water, week.dateStart, 2, 500);
        add(juice, week.dateStart, 2, 500);
        // Water 1000 on day 0 and 500 on day 2, juice 500 on days 2 and 4: 2500 ml over three
        // days, with water at 1500, 60%.
        add(juice, week.dateStart, 4, 500);

        stats.getBinding().prevButton.performClick();
        // The page is ready once its line chart holds one point per day, seven in all.
        TestApp.awaitTicking(() -> page(stats, week) != null && page(stats, week).getBinding().lineChart.items.size() == 7);
        StatsPageFragment page = page(stats, week);
        TestApp.awaitTicking(() -> page.getBinding().totalWaterConsumedText.getText().toString().equals("2.5 l"));
        // 2500 divided over the three days with drinks is 833.3, shown as 833.
        assertEquals("833 ml", page.getBinding().dailyWaterConsumedText.getText().toString());
        assertEquals(2, page.getBinding().pieChart.slices.size());
        // Water's 60% of 360° is 216°, the first slice.
        assertEquals(216f, page.getBinding().pieChart.sliceAngles[0], 0.01f);
        // The pager's current item is the week's page, matched by id.
        assertEquals(week.id, stats.pagerAdapter.getItemId(stats.getBinding().viewPager.getCurrentItem()));
        // A tap on the ring's left side picks the second slice, which runs from 216° to 360°
        PieChartView pie = page.getBinding().pieChart;
        // The tap lands a twelfth of the width in from the left edge, at mid height, on the ring.
        pie.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pie.getWidth() / 12f, pie.getHeight() / 2f, 0));
        assertEquals(1, pie.selectedIndex);
        PieChartView empty = new PieChartView(activity, null);
        empty.layout(0, 0, 300, 300);
        // A chart with no slices, laid out 300 px square, takes a tap on its left side; the test
        // continues only if this does not throw.
        empty.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 25f, 150f, 0));
        // The page's list shows one row per beverage.
        assertEquals(2, page.adapter.items.size());

        stats.onMenuItemClick(stats.getBinding().toolbar.getMenu().findItem(R.id.action_period_month));
        // Month mode is in place once the first entry's period is MONTH.
        TestApp.awaitTicking(() -> stats.pagerAdapter.entries.get(0).period == Period.MONTH);
        stats.getBinding().prevButton.performClick();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        // LLLL is the standalone full month name in the default locale, matched against the period
        // text without regard to case.
        String month = new java.text.SimpleDateFormat("LLLL", java.util.Locale.getDefault()).format(lastMonth.getTime());
        TestApp.awaitTicking(() -> stats.getBinding().periodText.getText().toString().toLowerCase().startsWith(month.toLowerCase()));
    }

    /** The pager's page fragment showing this period, once created. */
    private static StatsPageFragment page(StatsFragment stats, Page page) {
        for (Fragment fragment : stats.getChildFragmentManager().getFragments()) {
            // A fragment qualifies only once it shows this period and has a view.
            if (fragment instanceof StatsPageFragment && page.equals(((StatsPageFragment) fragment).page) && fragment.getView() != null) {
                return (StatsPageFragment) fragment;
            }
        }
        return null;
    }

    private long beverage(Beverage beverage) throws Exception {
        // Blocks on the DAO's suspend insert through TestApp.onWorker and returns its result, the
        // beverage id that intakes refer to.
        return TestApp.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.beverageDao().saveEntry(beverage, c)));
    }

    private void add(long beverageId, Date weekStart, int day, double amount) throws Exception {
        Calendar noon = Calendar.getInstance();
        noon.setTime(weekStart);
        // The intake is placed at noon of the day that is day days after the week start.
        noon.add(Calendar.DAY_OF_YEAR, day);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        Date at = noon.getTime();
        TestApp.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                db.intakeDao().addIntake(new Intake(0, beverageId, amount, amount, at, at), c)));
    }

    /** The main screen's tab fragment under this tag, once shown. */
    private static Fragment tab(MainActivity activity, String tag) {
        // Tabs are children of the fragment tagged main, not of the activity's manager.
        return activity.getSupportFragmentManager().findFragmentByTag("main").getChildFragmentManager().findFragmentByTag(tag);
    }
}
