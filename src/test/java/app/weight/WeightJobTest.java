/*
 * Runs WeightViewModel and WeightRecordsViewModel against an in-memory Room database, a
 * ProfileStore and a WorkManager built with direct executors, all registered in a Koin module.
 * Records are inserted straight through the DAO before each view model is created. The tests then
 * wait on the exposed state, or launch the view model's job lambdas in its own scope, to check
 * current weight, BMI, the daily target update, delete and undo, chart periods and a record row's
 * text.
 */
package app.weight;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.settings2.Gender;
import app.settings3.AppSettings;
import app.settings3.ProfileStore;
import app.ui.binding.WeightFragmentBinding;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.evrotor.bewet.ui.weight.BodyMassIndexIndicatorView;
import com.google.firebase.analytics.FirebaseAnalytics;
import entity.WeightRecord;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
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

/** Weight records through WeightViewModel and its jobs: current weight, BMI, target update, delete and undo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeightJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BewetDatabase db;
    private ProfileStore profile;

    @Before
    public void setUp() {
        // Executors that run each task on the calling thread keep WorkManager's work synchronous
        // inside the test.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(config.getTaskExecutor());
        // The true flag selects WorkManager's in-memory test database.
        WorkDatabase workDb = WorkDatabase.create(app, config.getTaskExecutor(), true);
        // With no schedulers, enqueued work is never picked up and run during these tests.
        List<Scheduler> none = Collections.emptyList();
        WorkManagerImpl workManager = new WorkManagerImpl(app, config, tasks, workDb, none, new Processor(app, config, tasks, workDb, none));
        // allowMainThreadQueries lets the test call insertNow directly on its own thread.
        db = Room.inMemoryDatabaseBuilder(app, BewetDatabase.class).allowMainThreadQueries().build();
        profile = new ProfileStore(app);
        Module module = new Module(false, false);
        TestApp.single(module, BewetDatabase.class, db);
        TestApp.single(module, AppSettings.class, new AppSettings(app));
        TestApp.single(module, ProfileStore.class, profile);
        TestApp.single(module, WorkManager.class, workManager);
        TestApp.single(module, FirebaseAnalytics.class, FirebaseAnalytics.getInstance(app));
        TestApp.container(module);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
        // The database is closed only after Koin is stopped, so nothing resolved from the
        // container still uses it.
        db.close();
    }

    @Test
    public void latestRecordGivesWeightAndBmiAndTodaysRecordSetsTheTarget() {
        // Height is stored in millimetres, so 1800 is 1.8 m. 78 kg / 1.8² gives 24.07, which the
        // "##.#" pattern prints as "24.1".
        profile.store.floatFlow("height", 1650.0).setValue(1800.0);
        profile.getGender().set(Gender.MALE);
        long now = System.currentTimeMillis();
        // The two records are one day apart, and the newer 78 kg record must become the current
        // weight.
        db.weightDao().insertNow(new WeightRecord(80000.0, new Date(now - TimeUnit.DAYS.toMillis(1))));
        db.weightDao().insertNow(new WeightRecord(78000.0, new Date(now)));

        WeightViewModel viewModel = new WeightViewModel();
        // Waiting until both records are loaded keeps the test from reading a partial state.
        TestApp.await(() -> viewModel.state.getValue().latestEntries.size() == 2);
        WeightViewState state = viewModel.state.getValue();
        assertEquals(78000.0, state.currentWeight, 0.0);
        assertEquals("24.1", new DecimalFormat("##.#").format(state.bodyMassIndex));
        // The screen shows the first band of the indicator that holds the index.
        BodyMassIndexCategory shown = null;
        // The first matching band wins, and a rangeEnd of 0 makes a band open-ended upward. An
        // index of 24.07 falls in the normal band.
        for (BodyMassIndexCategory category : new BodyMassIndexIndicatorView(app, null).categories) {
            if (shown == null && category.rangeStart <= state.bodyMassIndex
                    && (category.rangeEnd >= state.bodyMassIndex || category.rangeEnd == 0)) {
                shown = category;
            }
        }
        assertEquals(R.string.bmi_scale__normal, shown.nameResId);

        // OK on the "update the daily target?" dialog: 78 kg x 33 for a male.
        launch(viewModel, new UpdateWaterTargetLambda(viewModel, null));
        TestApp.await(() -> (Double) profile.targetPref().get() == 2574.0);
        assertEquals(78000.0, (Double) profile.weightPref().get(), 0.0);
    }

    @Test
    public void undoBringsTheDeletedRecordBack() {
        db.weightDao().insertNow(new WeightRecord(80000.0, new Date()));
        WeightViewModel viewModel = new WeightViewModel();
        TestApp.await(() -> viewModel.state.getValue().latestEntries.size() == 1);
        WeightRecord record = viewModel.state.getValue().latestEntries.get(0);

        launch(viewModel, new DeleteRecordLambda(viewModel, record, null));
        // Undo needs the deleted record held in lastDeleted, so the test waits for that as well as
        // for the empty list.
        TestApp.await(() -> viewModel.state.getValue().latestEntries.isEmpty() && viewModel.getLastDeleted().getValue() != null);
        launch(viewModel, new RestoreDeletedRecordLambda(viewModel, null));
        TestApp.await(() -> viewModel.state.getValue().latestEntries.size() == 1);
        // The restored record must equal the deleted one, not just be some new record.
        assertEquals(record, viewModel.state.getValue().latestEntries.get(0));
    }

    @Test
    public void chartCarriesTheLastWeightForwardOverThePeriod() {
        // One record three days old is carried forward, so every slot, including days before it,
        // holds 80000.
        db.weightDao().insertNow(new WeightRecord(80000.0, new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3))));
        WeightViewModel viewModel = new WeightViewModel();
        // A week is 8 daily slots, today included.
        TestApp.await(() -> viewModel.state.getValue().chartItems.size() == 8);
        for (ChartItem item : viewModel.state.getValue().chartItems) {
            assertEquals(80000.0, item.amount, 0.0);
        }

        // Switching to a year gives 13 slots, and the period is saved as the enum's name under
        // "weight_screen_period".
        viewModel.setPeriod(Period.YEAR);
        TestApp.await(() -> viewModel.state.getValue().chartItems.size() == 13);
        assertEquals(Period.YEAR, viewModel.state.getValue().period);
        assertEquals("YEAR", app.getSharedPreferences("bewet.app", 0).getString("weight_screen_period", null));
    }

    @Test
    public void recordsScreenDeletesAndRestores() {
        db.weightDao().insertNow(new WeightRecord(70000.0, new Date()));
        // The records screen repeats the delete and restore cycle through its own view model
        // methods.
        WeightRecordsViewModel viewModel = new WeightRecordsViewModel();
        TestApp.await(() -> viewModel.getRecordsState().getValue().size() == 1);
        viewModel.deleteRecord(viewModel.getRecordsState().getValue().get(0));
        TestApp.await(() -> viewModel.getRecordsState().getValue().isEmpty() && viewModel.getDeletedRecordState().getValue() != null);
        viewModel.restoreLatestDeletedRecord();
        TestApp.await(() -> viewModel.getRecordsState().getValue().size() == 1);
    }

    @Test
    public void recordRowShowsTodayAndTheChangeFromTheRecordBefore() {
        Context context = new ContextThemeWrapper(app, R.style.Theme_Bewet);
        WeightFragmentBinding screen = (WeightFragmentBinding) WeightBinder.INSTANCE.i(
                LayoutInflater.from(context).inflate(R.layout.weight_fragment, null));
        assertSame(screen.chartView, screen.chart);

        WeightRecordsAdapter adapter = new WeightRecordsAdapter();
        // Items are listed newest first, and row 0 is compared with row 1: 78 − 80 gives "-2 kg".
        // Because its date is now, the row shows "Today".
        adapter.items.add(new WeightRecord(78000.0, new Date()));
        adapter.items.add(new WeightRecord(80000.0, new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))));
        WeightRecordViewHolder row = (WeightRecordViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("78 kg", row.binding.value.getText().toString());
        assertEquals("-2 kg", row.binding.valueDiff.getText().toString());
        assertEquals("Today", row.binding.date.getText().toString());
    }

    /**
     * viewModelScope ties each launched job to the view model, so the job is cancelled when the
     * view model is cleared.
     */
    private static void launch(WeightViewModel viewModel, Function2 job) {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, job);
    }
}
