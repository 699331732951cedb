/*
 * Checks HistoryViewModel on its own, without an activity or views. setUp builds an in-memory Room
 * database and a hand-made WorkManager, and registers both, with AppSettings, in a Koin module
 * through TestApp. The view model is created with no arguments, and the tests read its output from
 * getItems(). tearDown stops Koin and closes the database, so each test starts empty.
 */
package history;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;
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
import entity.Intake;
import model.Beverage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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

/** The history list groups drinks by day; a swipe removes one and Undo brings it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BewetDatabase db;

    @Before
    public void setUp() {
        // Both executors are Runnable::run, so WorkManager work runs inline on the calling thread
        // instead of on background threads.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(config.getTaskExecutor());
        WorkDatabase workDb = WorkDatabase.create(app, config.getTaskExecutor(), true);
        // With an empty scheduler list, no scheduler receives work enqueued through this
        // WorkManager.
        List<Scheduler> none = Collections.emptyList();
        WorkManagerImpl workManager = new WorkManagerImpl(app, config, tasks, workDb, none, new Processor(app, config, tasks, workDb, none));
        // allowMainThreadQueries is needed because run() blocks on the test thread while the DAO
        // calls execute.
        db = Room.inMemoryDatabaseBuilder(app, BewetDatabase.class).allowMainThreadQueries().build();
        Module module = new Module(false, false);
        TestApp.single(module, BewetDatabase.class, db);
        TestApp.single(module, AppSettings.class, new AppSettings(app));
        TestApp.single(module, androidx.work.WorkManager.class, workManager);
        TestApp.container(module);
    }

    @After
    public void tearDown() {
        // Koin is stopped so the next test's setUp can register a fresh module with its own
        // database.
        GlobalContext.INSTANCE.stopKoin();
        db.close();
    }

    @Test
    public void threeDaysShowTheirTotalsAndUndoRestoresADeletedDrink() {
        long water = HistoryTest.<Long>run((s, c) -> db.beverageDao().saveEntry(new Beverage(0, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false), c));
        // Totals: 250 + 300 = 550 one day ago, then 500 and 200. deleted is the 250 drink.
        Intake deleted = add(water, 1, 250);
        add(water, 1, 300);
        add(water, 2, 500);
        add(water, 3, 200);

        HistoryViewModel viewModel = new HistoryViewModel();
        // fetchNextPage loads asynchronously, so the items are polled with TestApp.await rather
        // than read at once.
        viewModel.fetchNextPage();
        TestApp.await(() -> headers(viewModel).size() == 3);
        List<HistoryItem.HeaderItem> headers = headers(viewModel);
        assertEquals(550, headers.get(0).amount, 0.001);
        assertEquals(500, headers.get(1).amount, 0.001);
        assertEquals(200, headers.get(2).amount, 0.001);

        // Launched in the view model's own scope, the delete must drop day one to 300 and leave
        // the removed intake in getDeletedIntakeFlow, where the restore step finds it.
        launch(viewModel, new DeleteIntakeCoroutine(viewModel, deleted, null));
        TestApp.await(() -> headers(viewModel).get(0).amount == 300);
        assertEquals(deleted, viewModel.getDeletedIntakeFlow().getValue());

        launch(viewModel, new RestoreIntakeCoroutine(viewModel, null));
        TestApp.await(() -> headers(viewModel).get(0).amount == 550);
        // Restore brings back the row as well as the total: four EntryItems, one per seeded drink.
        assertEquals(4, viewModel.getItems().getValue().stream().filter(i -> i instanceof HistoryItem.EntryItem).count());
    }

    @Test
    public void pagesHoldTenDaysAndTheNextPageStartsAtTheNextOlderDrink() {
        long water = HistoryTest.<Long>run((s, c) -> db.beverageDao().saveEntry(new Beverage(0, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false), c));
        add(water, 1, 250);
        // Worked case with drinks 1, 12 and 40 days ago. The first page holds only the day-1
        // drink. The second starts at the next older drink, day 12 (300), and the third at day 40
        // (500), each page adding one header.
        add(water, 12, 300);
        add(water, 40, 500);

        HistoryViewModel viewModel = new HistoryViewModel();
        viewModel.fetchNextPage();
        TestApp.await(() -> headers(viewModel).size() == 1);
        viewModel.fetchNextPage();
        TestApp.await(() -> headers(viewModel).size() == 2);
        assertEquals(300, headers(viewModel).get(1).amount, 0.001);
        viewModel.fetchNextPage();
        TestApp.await(() -> headers(viewModel).size() == 3);
        assertEquals(500, headers(viewModel).get(2).amount, 0.001);
    }

    @Test
    public void aHistoryOpenedEmptyShowsTheFirstDrinkAdded() throws InterruptedException {
        HistoryViewModel viewModel = new HistoryViewModel();
        viewModel.fetchNextPage();
        // No fetchNextPage follows the insert, so the header must come from the view model
        // reacting to the new row.
        Thread.sleep(500); // the empty first page is done
        long water = HistoryTest.<Long>run((s, c) -> db.beverageDao().saveEntry(new Beverage(0, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false), c));
        add(water, 1, 250);
        TestApp.await(() -> headers(viewModel).size() == 1);
    }

    private Intake add(long beverageId, int daysAgo, double amount) {
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_YEAR, -daysAgo);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        Date at = noon.getTime();
        long id = HistoryTest.<Long>run((s, c) -> db.intakeDao().addIntake(new Intake(0, beverageId, amount, amount, at, at), c));
        // Rebuilt with the returned row id and the inserted values, so it stands for the stored
        // drink in the delete and the equality check.
        return new Intake(id, beverageId, amount, amount, at, at);
    }

    private static List<HistoryItem.HeaderItem> headers(HistoryViewModel viewModel) {
        List<HistoryItem.HeaderItem> headers = new ArrayList<>();
        for (HistoryItem item : viewModel.getItems().getValue()) {
            if (item instanceof HistoryItem.HeaderItem) headers.add((HistoryItem.HeaderItem) item);
        }
        return headers;
    }

    private static void launch(HistoryViewModel viewModel, kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) {
        try {
            // runBlocking is declared in Java to throw InterruptedException, so it is wrapped
            // unchecked to keep callers free of throws clauses.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
