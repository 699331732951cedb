/*
 * Exercises BewetDatabase as the app opens it, through BewetDatabase.Companion.create on the file
 * named bewet. The tests cover the seed rows of a new file, reads after writes, a Flow that
 * re-emits after an insert, migrations from hand-built version 1 and version 4 files, and
 * recomputation of intake amounts when a beverage's percent changes. Suspending DAO calls run
 * through run on the test thread, while blocking ones go through off to a single worker thread.
 * close runs after every test, so each test must assign db.
 */
package com.evrotor.bewet.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dao.IntakeDao;
import app.dao.WeightRepository;
import app.entity.Reminder;
import entity.Intake;
import entity.WeightRecord;
import intake.IntakeWithBeverage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import model.Beverage;
import model.Timepoint;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BewetDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single worker thread keeps blocking calls in the order they were submitted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BewetDatabase db;

    @After
    public void close() {
        db.close();
        worker.shutdown();
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // runBlocking holds the test thread until the suspending call returns, then hands back its
        // result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Blocking DAO methods refuse the main thread, as Room does. */
    private <T> T off(Callable<T> call) {
        try {
            // get waits for the call; a failure arrives wrapped and is rethrown unchecked, so
            // tests need no catch.
            return worker.submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void freshDatabaseIsSeededWritesReadBackAndFlowsReEmit() throws Exception {
        db = BewetDatabase.Companion.create(app);
        List<Beverage> beverages = run((s, c) -> FlowKt.first(db.beverageDao().getEntriesFlow(), c));
        // A new file holds 6 seeded beverages with water first, and 13 timepoints.
        assertEquals(6, beverages.size());
        assertTrue(beverages.get(0).isWater);
        List<Timepoint> timepoints = run((s, c) -> FlowKt.first(db.timepointDao().observeAllTimepoints(), c));
        assertEquals(13, timepoints.size());

        Date now = new Date();
        WeightRepository intakes = db.intakeDao();
        // The second seeded beverage is used; the read below expects it to be Coffee.
        long intakeId = run((s, c) -> intakes.addIntake(new Intake(0, beverages.get(1).id, 198, 200, now, now), c));
        // The lookup time is one millisecond past the intake's own time.
        IntakeWithBeverage read = off(() -> intakes.getCurrentAt(new Date(now.getTime() + 1)));
        assertEquals(intakeId, read.intake.id);
        assertEquals("Coffee", read.beverage.name);

        long reminderId = off(() -> db.reminderDao().insert(new Reminder(0, timepoints.get(0).id, false, now)));
        // Dates round-trip: the stored fireAt reads back equal to now.
        assertEquals(now, off(() -> db.reminderDao().findById(reminderId)).fireAt);

        IntakeDao weights = db.weightDao();
        // the insert made on the first (empty) list must bring a second one
        List<List<WeightRecord>> emitted = run((s, c) -> TimeoutKt.withTimeout(10_000, (s1, c1) -> FlowKt.toList(FlowKt.take(FlowKt.onEach(weights.observeAllOrdered(), (list, c2) -> {
            if (((List<?>) list).isEmpty()) {
                // The insert is blocking, so it goes to the worker, and it runs while the Flow is
                // still being collected.
                off(() -> weights.insertNow(new WeightRecord(0, 72500, now)));
            }
            return Unit.INSTANCE;
        }), 2), new ArrayList<>(), (Continuation) c1), c));
        // Index 1 is the list emitted after the insert.
        assertEquals(72500, emitted.get(1).get(0).value, 0);
    }

    @Test
    public void version1FileMigratesToVersion5AndValidates() throws Exception {
        // A bare version 1 file under the name that create opens, with only id, amount and
        // intake_at in intakes.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("bewet"), null);
        old.execSQL("create table intakes (id INTEGER not null default 0, amount REAL not null default 0, intake_at INTEGER not null default 0, primary key(id))");
        old.execSQL("insert into intakes values (1, 250, 1000)");
        old.setVersion(1);
        old.close();

        // Opening runs every migration from version 1 upward.
        db = BewetDatabase.Companion.create(app);
        List<IntakeWithBeverage> intakes = run((s, c) -> db.intakeDao().findBetween(new Date(0), new Date(2000), c));
        Intake intake = intakes.get(0).intake;
        // amountRaw starts as the old amount (250), updatedAt takes intake_at (1000), and the
        // intake is linked to Water.
        assertEquals(Arrays.asList(250.0, 250.0, 1000L, "Water"), Arrays.asList(intake.amount, intake.amountRaw, intake.updatedAt.getTime(), intakes.get(0).beverage.name));
        // After migrating, the file holds the same 6 beverages and 13 timepoints a new file gets,
        // and no reminders.
        assertEquals(6, (int) run((s, c) -> db.beverageDao().countEntries(c)));
        assertEquals(13, (int) off(() -> db.timepointDao().getAllTimepoints().size()));
        assertEquals(0, (int) off(() -> db.reminderDao().getAll().size()));
    }

    @Test
    public void weightsScaleByThousandFromVersion4() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("bewet"), null);
        // These are the tables as they stood at version 4; the weights table holds 72.5.
        old.execSQL("create table intakes (id INTEGER not null default 0, amount REAL not null default 0, intake_at INTEGER not null default 0, beverage_id INTEGER not null default 0, updated_at INTEGER default null, amount_raw INTEGER not null default 0, primary key(id))");
        old.execSQL("create table beverages (id INTEGER not null default 0, name TEXT default '', icon TEXT default '', color TEXT default '', percent REAL not null default 0, order_num INTEGER not null default 0, is_water INTEGER not null default 0, is_alcohol INTEGER not null default 0, primary key(id))");
        old.execSQL("create table timepoints (id INTEGER not null default 0, time INTEGER not null default 0, is_enabled INTEGER not null default 0, monday INTEGER not null default 0, tuesday INTEGER not null default 0, wednesday INTEGER not null default 0, thursday INTEGER not null default 0, friday INTEGER not null default 0, saturday INTEGER not null default 0, sunday INTEGER not null default 0, primary key(id))");
        old.execSQL("create table weights (id INTEGER not null default 0, value REAL not null default 0, weighted_at INTEGER, primary key(id))");
        old.execSQL("insert into weights values (1, 72.5, 1000)");
        old.setVersion(4);
        old.close();

        db = BewetDatabase.Companion.create(app);
        WeightRecord weight = run((s, c) -> db.weightDao().getLatest(c));
        // Migrating scales the stored weight by 1000, so 72.5 becomes 72500.
        assertEquals(72500, weight.value, 0);
    }

    @Test
    public void changingBeveragePercentRecomputesItsIntakes() throws Exception {
        db = BewetDatabase.Companion.create(app);
        Date now = new Date();
        WeightRepository intakes = db.intakeDao();
        // Two intakes of 200 raw, each stored as 99: one for beverage 2 and one for beverage 3.
        off(() -> intakes.addIntakeNow(new Intake(0, 2, 99, 200, now, now)));
        off(() -> intakes.addIntakeNow(new Intake(0, 3, 99, 200, now, now)));
        // Only beverage 2's intakes are recomputed, to 200 × 0.5 = 100. Beverage 3's intake stays
        // 99, for a total of 199.
        run((s, c) -> intakes.updateValue(2, 0.5, c));
        // Both bounds are now, the time both intakes carry.
        assertEquals(100 + 99, off(() -> intakes.currentTotalBetween(now, now)), 0);
    }
}
