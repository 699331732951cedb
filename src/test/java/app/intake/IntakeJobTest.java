/*
 * Runs IntakeViewModel against an in-memory Room database and a WorkManager whose executors run
 * inline, both registered in a container along with settings and analytics. Each step starts a
 * view model with StartIntakeJob and waits on its state flow. It then checks the database's sum
 * for today, so the assertions see what the jobs wrote. setUp inserts water and juice first and
 * keeps their ids for the tests.
 */
package app.intake;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.settings3.AppSettings;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;
import entity.Intake;
import model.Beverage;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Adds, edits and deletes drinks through IntakeViewModel, reading today's total from the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntakeJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BewetDatabase db;
    /**
     * Ids returned by the inserts in setUp; the beverages are saved with id 0, so the database
     * assigns them.
     */
    private long waterId;
    private long juiceId;

    @Before
    public void setUp() throws Exception {
        // Runnable::run executors make WorkManager's work run on the calling thread instead of on
        // a pool.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(config.getTaskExecutor());
        WorkDatabase workDb = WorkDatabase.create(app, config.getTaskExecutor(), true);
        // No schedulers are given, so enqueued work is never handed to a scheduler.
        List<Scheduler> none = Collections.emptyList();
        WorkManagerImpl workManager = new WorkManagerImpl(app, config, tasks, workDb, none, new Processor(app, config, tasks, workDb, none));
        // allowMainThreadQueries is needed because the test calls the DAOs on its own thread, and
        // Room rejects main-thread queries otherwise.
        db = Room.inMemoryDatabaseBuilder(app, BewetDatabase.class).allowMainThreadQueries().build();
        // saveEntry is a suspend function, so runBlocking runs it and returns its result, the new
        // id.
        waterId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Water", "water", "#2196F3", 1.0, 0, true, false), c));
        juiceId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Juice", "juice", "#FF9800", 0.9, 1, false, false), c));
        Module module = new Module(false, false);
        TestApp.single(module, BewetDatabase.class, db);
        TestApp.single(module, AppSettings.class, new AppSettings(app));
        TestApp.single(module, androidx.work.WorkManager.class, workManager);
        TestApp.single(module, FirebaseAnalytics.class, FirebaseAnalytics.getInstance(app));
        // The container starts only after every single is in the module.
        TestApp.container(module);
    }

    @After
    public void tearDown() {
        // The container is stopped first, then the database it hands out is closed.
        GlobalContext.INSTANCE.stopKoin();
        db.close();
    }

    @Test
    public void addEditAndDeleteChangeTodaysTotal() {
        // A baseline, so rows already dated today don't affect the sums.
        double before = todaysTotal();
        save(0, waterId, 250);
        // Juice counts at 0.9: 330 × 0.9 = 297 in the total.
        Intake juice = save(0, juiceId, 330);
        assertEquals(before + 250 + 297, todaysTotal(), 0.001);

        // The same id edits the row instead of adding one, so 110 × 0.9 = 99 replaces 297.
        save(juice.id, juiceId, 110);
        assertEquals(before + 250 + 99, todaysTotal(), 0.001);

        IntakeViewModel viewModel = started(juice.id);
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteIntakeJob(viewModel, null));
        TestApp.await(() -> viewModel.state.getValue().intakeDeleted);
        // Deleting the juice leaves only the water's 250.
        assertEquals(before + 250, todaysTotal(), 0.001);
    }

    @Test
    public void beveragesFillPagesOfFourAndQuickAmountsFollowTheirPrefs() throws Exception {
        for (String name : new String[] {"Tea", "Milk", "Soda"}) {
            // Three more beverages at 0.99 make five in all.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    db.beverageDao().saveEntry(new Beverage(0, name, "tea", "#795548", 0.99, 2, false, false), c));
        }
        IntakeViewModel viewModel = started(0);
        // Sets quick amount slot 2 to 500 and leaves slot 1 alone.
        viewModel.updateAmount(2, 500.0);
        // Waits until the state shows both the two pages and the new slot 2 amount.
        TestApp.await(() -> viewModel.state.getValue().beveragesPages.size() == 2 && viewModel.state.getValue().quickAmount2 == 500.0);

        // 5 beverages, then the create and manage items: pages of 4 and 3.
        List<BeveragesPage> pages = viewModel.state.getValue().beveragesPages;
        assertEquals(4, pages.get(0).items.size());
        // The footer is the last of the three items on page two.
        assertEquals(PageItem.FooterItem.INSTANCE, pages.get(1).items.get(2));
        // Slot 1 still reads 150 after slot 2 changed.
        assertEquals(150.0, viewModel.state.getValue().quickAmount1, 0.0);
    }

    /** Opens the screen for an id (0 = new), picks the beverage and applies the amount. */
    private Intake save(long id, long beverageId, double amount) {
        // A fresh view model per call, so each save goes through a full start.
        IntakeViewModel viewModel = started(id);
        viewModel.intakeSelect(beverageId);
        viewModel.setVolume(amount);
        // Waits for the saved flag before reading the database.
        TestApp.await(() -> viewModel.state.getValue().intakeSaved);
        // Reads back the newest row, so callers get its generated id for later edits.
        return db.intakeDao().getLatest(new java.util.Date()).intake;
    }

    private IntakeViewModel started(long id) {
        IntakeViewModel viewModel = new IntakeViewModel();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new StartIntakeJob(id, viewModel, null));
        // A new intake (id 0) is ready once a beverage has been picked for it; an existing one is
        // ready once its row is loaded with that id.
        TestApp.await(() -> id <= 0 ? viewModel.state.getValue().intake.beverageId > 0 : viewModel.state.getValue().intake.id == id);
        return viewModel;
    }

    /**
     * Sums intake amounts from today's start hour to the same time tomorrow.
     */
    private double todaysTotal() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        // Cloned so that moving end doesn't move day as well.
        Calendar end = (Calendar) day.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        return db.intakeDao().sumBetween(day.getTime(), end.getTime());
    }
}
