/*
 * Exercises the app's Google Fit paths end to end: exporting a logged drink and deleting it again,
 * importing water that other apps stored, and the settings screen's switches. setUp builds an
 * in-memory database holding one Water beverage, a WorkManager that runs workers on the calling
 * thread, and a Koin module of singletons that the app code resolves. Each test flips preferences,
 * drives a view model or the enqueue coroutine, then polls the FitnessStore or the database
 * through TestApp.await until the expected state appears. tearDown must stop Koin, or the next
 * setUp cannot start its own container.
 */
package com.evrotor.bewet.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.intake.DeleteIntakeJob;
import app.intake.IntakeViewModel;
import app.review.EnqueueGoogleFitTasksCoroutine;
import app.settings3.AppSettings;
import app.settings3.GoogleFitSettings;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessStore;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.firebase.analytics.FirebaseAnalytics;
import model.Beverage;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.Unit;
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
import org.robolectric.shadows.ShadowLooper;

/** Water export, delete and import with Google Fit, through the workers as the app enqueues them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoogleFitSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BewetDatabase db;
    private GoogleFitSettings fit;
    private WorkManager workManager;
    /**
     * Row id that saveEntry returns for the Water beverage; the drink test waits until the intake
     * screen has picked this beverage.
     */
    private long waterId;

    @Before
    public void setUp() throws Exception {
        workManager = runningWorkManager(app);
        // allowMainThreadQueries lets the test thread call the DAOs directly instead of going
        // through a worker thread.
        db = Room.inMemoryDatabaseBuilder(app, BewetDatabase.class).allowMainThreadQueries().build();
        // saveEntry is a suspend function, so it is called inside runBlocking with the
        // continuation c that Kotlin passes to the lambda.
        waterId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Water", "water", "#2196F3", 1.0, 0, true, false), c));
        fit = new GoogleFitSettings(app);
        // Every singleton the app code looks up is registered here before TestApp.container
        // installs the module, so the view models and workers get this test's database, settings
        // and WorkManager.
        Module module = new Module(false, false);
        TestApp.single(module, BewetDatabase.class, db);
        TestApp.single(module, AppSettings.class, new AppSettings(app));
        TestApp.single(module, GoogleFitSettings.class, fit);
        TestApp.single(module, WorkManager.class, workManager);
        TestApp.single(module, FirebaseAnalytics.class, FirebaseAnalytics.getInstance(app));
        TestApp.container(module);
        // Google Fit is switched on and an account is signed in before any test body runs;
        // screenSwitchesFollowTheFitSettings expects the view state to start with isEnabled true
        // because of this.
        fit.googleFitEnabledPref().set(true);
        GoogleSignIn.setSignedInAccount(app, new GoogleSignInAccount("user@example.com",
                Collections.singleton(x4.b_2.b)));
    }

    @After
    public void tearDown() {
        // Stopping Koin before closing the database keeps later lookups from handing out a closed
        // instance.
        GlobalContext.INSTANCE.stopKoin();
        db.close();
    }

    @Test
    public void drinkIsExportedAndDeletedWithIt() {
        // Export must be on before the volume is set, or no data point is written and the first
        // await never finishes.
        fit.waterExportPref().set(true);
        IntakeViewModel viewModel = new IntakeViewModel();
        // StartIntakeJob runs on the view model's scope and loads the intake; the await below
        // holds the test until its beverage is the Water row.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new app.intake.StartIntakeJob(0, viewModel, null));
        TestApp.await(() -> viewModel.state.getValue().intake.beverageId == waterId);
        viewModel.setVolume(300);
        // 300 ml is written as one point of 0.3, the same field that point() fills from its litres
        // argument.
        TestApp.await(() -> hydration().size() == 1);
        DataPoint point = hydration().get(0);
        assertEquals(0.3f, point.E(y4.c_2.M).t, 0.0001f);
        // The point's source carries this app's package name, which the import test relies on to
        // skip the app's own water.
        assertEquals(app.getPackageName(), point.q.app.packageName);

        // Deleting the intake must also remove its exported point, so the store ends up empty.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DeleteIntakeJob(viewModel, null));
        TestApp.await(() -> hydration().isEmpty());
    }

    @Test
    public void otherAppsWaterIsImportedOnceAndOwnIsSkipped() {
        // The raw preference key switches water import on directly, bypassing the settings object.
        fit.store.prefs.edit().putBoolean("water_import_is_enabled", true).apply();
        long now = System.currentTimeMillis();
        // The last-import mark is one minute back, so both points below, 30 s and 20 s old, fall
        // after it.
        fit.preferences.pref("water_import_at", 0L).set(now - 60_000);
        FitnessStore.of(app).insert(point("com.other.fitness", now - 30_000, 0.5f));
        FitnessStore.of(app).insert(point(app.getPackageName(), now - 20_000, 0.25f));

        // Only the other app's 0.5 L becomes an intake: 0.5 × 1000 = 500 ml; the own 0.25 L point
        // is not counted, or the sum would be 750.
        importNow();
        assertEquals(500.0, db.intakeDao().sumBetween(new Date(now - 60_000), new Date(now + 1)), 0.01);
        // A second run over the same points must not add them again, so the sum stays at 500.
        importNow();
        assertEquals(500.0, db.intakeDao().sumBetween(new Date(now - 60_000), new Date(now + 1)), 0.01);
    }

    @Test
    public void screenSwitchesFollowTheFitSettings() {
        googlefit.GoogleFitViewModel viewModel = new googlefit.GoogleFitViewModel();
        assertTrue(viewModel.viewState.getValue().isEnabled);
        fit.store.prefs.edit().putBoolean("water_import_is_enabled", true).apply();
        // The view state follows later changes to the preference, not only its value when the view
        // model was built.
        TestApp.await(() -> viewModel.viewState.getValue().waterImportIsEnabled);
        // What the master switch's SwitchOffAction does
        viewModel.setEnabled(false);
        TestApp.await(() -> !viewModel.viewState.getValue().isEnabled);
        assertEquals(false, fit.googleFitEnabledPref().get());
    }

    /** What MainActivity.onStart runs. */
    private void importNow() {
        new EnqueueGoogleFitTasksCoroutine(LazyKt.lazyOf(workManager), null).invokeSuspend(Unit.INSTANCE);
        // Idling the main looper runs whatever the enqueued work posted back to the main thread
        // before the assertions read the database.
        ShadowLooper.idleMainLooper();
    }

    private static DataPoint point(String packageName, long millis, float litres) {
        DataPoint point = new DataPoint(new y4.a_2(DataType.Q, 0, null, new y4.o_2(packageName), "water"));
        point.E(y4.c_2.M).t = litres;
        // The store keeps time in nanoseconds: 30 000 ms becomes 30 000 000 000 ns.
        point.s = TimeUnit.MILLISECONDS.toNanos(millis);
        return point;
    }

    private List<DataPoint> hydration() {
        // Reading from 0 to Long.MAX_VALUE returns every point of this type, whichever app stored
        // it.
        return FitnessStore.of(app).read(DataType.Q, 0, Long.MAX_VALUE);
    }

    /** A WorkManager with its default schedulers that runs each worker on the calling thread. */
    static WorkManager runningWorkManager(Application app) {
        // Runnable::run as both executors makes enqueue run each worker to the end before it
        // returns, so tests can check results right after.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        return new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()),
                WorkDatabase.create(app, config.getTaskExecutor(), true));
    }
}
