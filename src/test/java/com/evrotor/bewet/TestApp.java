/*
 * Shared helpers for Robolectric tests. start and stop frame each test around the app's
 * WorkManager and container. await and awaitTicking poll a condition on the main looper, and
 * onWorker runs blocking work off the test thread. container and single build a small Koin setup
 * for tests that supply their own objects; those tests add every instance with single before
 * passing the module to container.
 */
package com.evrotor.bewet;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.google.android.gms.internal.ads.oq;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.Definitions;
import org.koin.core.module.Module;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * For tests run in the app as the manifest starts it (BewetApp and its container): WorkManager as
 * its manifest initializer would set it up, and the container stopped after
 * each test (Robolectric starts a new BewetApp for every test in one process).
 */
public final class TestApp {
    /**
     * Only static helpers; the class is never instantiated.
     */
    private TestApp() {
    }

    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        // A new WorkManager on this test's application (initialize would keep the first test's)
        Configuration configuration = new Configuration.Builder().build();
        // setDelegate replaces any WorkManager left from an earlier test, so WorkManager lookups
        // return one tied to this test's application.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        return app;
    }

    public static void stop() {
        // Stopping the global context lets the next test's Application start its own container.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Idles the main looper every 10 ms until done holds (30 s at most), then asserts it. */
    public static void await(BooleanSupplier done) {
        poll(done, false);
    }

    /** As await, moving the main looper's clock on 50 ms a round (for posts delayed on it). */
    public static void awaitTicking(BooleanSupplier done) {
        poll(done, true);
    }

    private static void poll(BooleanSupplier done, boolean tick) {
        // The loop runs at most 3000 rounds and ends early once done holds.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            if (tick) {
                // Advancing the clock also runs messages posted with a delay of up to 50 ms ahead,
                // while plain idling runs only messages already due.
                ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            } else {
                ShadowLooper.idleMainLooper();
            }
            try {
                // The sleep gives work on other threads time to post its results to the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The exception is wrapped unchecked so callers need not declare
                // InterruptedException.
                throw new RuntimeException(e);
            }
        }
        // One more idle runs anything posted after the last check, and the assert fails the test
        // if the condition still does not hold once the limit is reached.
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** Runs work on a new thread and waits for it (the app's database takes no main-thread queries). */
    public static <T> T onWorker(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        // get waits up to two minutes; a longer run ends in a TimeoutException, and an exception
        // thrown by work comes back wrapped in an ExecutionException.
        return task.get(2, TimeUnit.MINUTES);
    }

    /** Starts a container holding just this hand-made module, where k2_2.b looks its objects up. */
    public static void container(Module module) {
        // A new KoinApplication is made on every call, holding only the given module.
        KoinApplication koin = KoinApplication.Companion.init();
        koin.modules(module);
        oq.G.e(koin);
    }

    /** Adds instance to a hand-made Koin module as the single of its type. */
    public static <T> void single(Module module, Class<T> type, T instance) {
        // The factory ignores scope and parameters and always returns the same instance. No
        // qualifier and no extra types are given, so the instance is found only by its own class.
        module.getDefinitions().add(Definitions.INSTANCE.createSingle(JvmClassMappingKt.getKotlinClass(type), null,
                (scope, params) -> instance, module.makeOptions(false, false), Collections.emptyList(), module.getRootScope()));
    }
}
