/*
 * Checks the per-page sums behind statistics against an in-memory database. A StatsViewModel2
 * builds the list of 30 periods from the stats period setting. A fresh StatsViewModel loads one
 * page's ConsumptionState through a PageViewModelLoader launched in its scope. Intakes are
 * inserted at noon and also kept in a list, so a page's expected total can be recomputed over its
 * date range. When the period setting changes, the list is polled until its first entry has the
 * new period.
 */
package app.stats;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;

import app.settings3.AppSettings;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.internal.ads.kb0;
import entity.Intake;
import model.Beverage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A statistics page sums its period's drinks, per day and per beverage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every inserted intake is kept here so sumBetween can add up the ones inside a page's range.
     */
    private final List<Intake> added = new ArrayList<>();
    private BewetDatabase db;
    private AppSettings settings;
    private long water;
    private long juice;

    @Before
    public void setUp() {
        // The database is in memory, so each test starts with no intakes.
        db = Room.inMemoryDatabaseBuilder(app, BewetDatabase.class).allowMainThreadQueries().build();
        settings = new AppSettings(app);
        Module module = new Module(false, false);
        TestApp.single(module, BewetDatabase.class, db);
        TestApp.single(module, AppSettings.class, settings);
        TestApp.container(module);
        // The ids of the two beverages are kept for every intake added below.
        water = StatsTest.<Long>run((s, c) -> db.beverageDao().saveEntry(new Beverage(0, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false), c));
        juice = StatsTest.<Long>run((s, c) -> db.beverageDao().saveEntry(new Beverage(0, "Juice", "fruit_strawberry_1", "#FF9800", 1.0, 1, false, false), c));
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        db.close();
    }

    @Test
    public void lastWeekShowsTotalAverageAPointPerDayAndASlicePerBeverage() {
        StatsViewModel2 stats = new StatsViewModel2();
        Page week = page(stats, Period.WEEK, 1);
        add(water, kb0.b(0, week.dateStart), 1000);
        add(water, kb0.b(2, week.dateStart), 500);
        add(juice, kb0.b(2, week.dateStart), 500);
        // Water comes to 1500 ml and juice to 1000 ml, 2500 ml in all.
        add(juice, kb0.b(4, week.dateStart), 500);

        ConsumptionState.Content content = load(week);
        assertEquals(2500, content.totalWaterConsumed, 0.001);
        // The total is divided by three, not by the seven days of the week.
        assertEquals(2500 / 3.0, content.dailyWaterConsumed, 0.001);
        assertEquals(1, content.dailyIntakes);
        // One point per day of the week, including days without drinks.
        assertEquals(7, content.datesAmounts.size());
        assertEquals(2, content.beveragesAmounts.size());
        assertEquals("Water", content.beveragesAmounts.get(0).beverage.name);
        // Water, at 1500 of 2500 or 0.6, comes first; juice at 1000 is 0.4.
        assertEquals(0.6, content.beveragesAmounts.get(0).amount / content.totalWaterConsumed, 0.001);
        assertEquals(0.4, content.beveragesAmounts.get(1).amount / content.totalWaterConsumed, 0.001);
    }

    @Test
    public void monthAndYearPagesGoOnePeriodBack() {
        StatsViewModel2 stats = new StatsViewModel2();
        Calendar lastMonth = kb0.i(new Date());
        // Day 1 first, then back a month, then day 10 at noon gives a time inside last month.
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 10);
        lastMonth.set(Calendar.HOUR_OF_DAY, 12);
        add(water, lastMonth.getTime(), 600);
        lastMonth.add(Calendar.YEAR, -1);
        // The same day one year earlier falls outside last month's page.
        add(juice, lastMonth.getTime(), 400);

        settings.statsPeriodPref().set(Period.MONTH);
        Page month = page(stats, Period.MONTH, 1);
        ConsumptionState.Content content = load(month);
        // Only the 600 ml of water counts, since the juice is a year older.
        assertEquals(600, content.totalWaterConsumed, 0.001);
        // One point per day of that month, 28 to 31.
        assertEquals(kb0.i(month.dateStart).getActualMaximum(Calendar.DAY_OF_MONTH), content.datesAmounts.size());

        settings.statsPeriodPref().set(Period.YEAR);
        Page year = page(stats, Period.YEAR, 1);
        assertEquals(kb0.i(new Date()).get(Calendar.YEAR) - 1, kb0.i(year.dateStart).get(Calendar.YEAR));
        content = load(year);
        // The juice always falls in last year's page, and the water does too only when this month
        // is January. The expected total is therefore 400 or 1000, recomputed from the added list.
        assertEquals(sumBetween(year.dateStart, year.dateEnd), content.totalWaterConsumed, 0.001);
        // Twelve points, one per month.
        assertEquals(12, content.datesAmounts.size());
    }

    /** The page index periods back, once the view model has built the period's pages. */
    private static Page page(StatsViewModel stats, Period period, int index) {
        // Waits until all 30 pages exist and the first matches the requested period, so a list
        // built for the previous setting is not read.
        TestApp.awaitTicking(() -> stats.periods.getValue().size() == 30 && stats.periods.getValue().get(0).period == period);
        return stats.periods.getValue().get(index);
    }

    private ConsumptionState.Content load(Page page) {
        // Each load uses a new StatsViewModel, and its state is read once it becomes Content.
        StatsViewModel viewModel = new StatsViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PageViewModelLoader(viewModel, page, null));
        TestApp.awaitTicking(() -> viewModel.stateFlow.getValue() instanceof ConsumptionState.Content);
        return (ConsumptionState.Content) viewModel.stateFlow.getValue();
    }

    private void add(long beverageId, Date day, double amount) {
        Calendar noon = kb0.i(day);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        Intake intake = new Intake(0, beverageId, amount, amount, noon.getTime(), noon.getTime());
        // The intake is recorded before its insert, with the same noon time stored in the
        // database.
        added.add(intake);
        StatsTest.<Long>run((s, c) -> db.intakeDao().addIntake(intake, c));
    }

    private double sumBetween(Date from, Date to) {
        // Both ends are inclusive, so an intake exactly at the start or end of the range counts.
        return added.stream().filter(i -> !i.date.before(from) && !i.date.after(to)).mapToDouble(i -> i.amount).sum();
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) {
        // runBlocking declares InterruptedException, which is rethrown unchecked so the helper can
        // be called from lambdas and setUp.
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
