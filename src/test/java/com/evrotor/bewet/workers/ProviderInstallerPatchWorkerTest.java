/*
 * Runs ProviderInstallerPatchWorker through a real WorkManager inside the application that
 * Robolectric builds from the manifest. The test has no @Config application override, so the app's
 * own Application starts, and its container with it. The shared runningWorkManager helper runs the
 * worker on the calling thread, and idling the main looper settles anything posted back before the
 * state is read. Both @After methods tear down what that app start created.
 */
package com.evrotor.bewet.workers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import com.evrotor.bewet.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The security-provider patch, run by WorkManager in the app (BewetApp from the manifest). */
@RunWith(RobolectricTestRunner.class)
public class ProviderInstallerPatchWorkerTest {

    @After
    public void stop() {
        // Stops what TestApp started, so later test classes start from a fresh app state.
        TestApp.stop();
    }

    @After
    public void tearDown() {
        // BewetApp started the container; the next test starts its own
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void patchSucceedsWherePlayServicesArePresent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManager workManager = GoogleFitSyncTest.runningWorkManager(app);
        OneTimeWorkRequest request = OneTimeWorkRequest.from(ProviderInstallerPatchWorker.class);
        workManager.enqueue(request);
        // Lets any callbacks the work posted to the main thread run before the state is queried.
        ShadowLooper.idleMainLooper();
        // get() waits on the future; SUCCEEDED means doWork returned success under Robolectric's
        // Play services environment.
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.getId()).get().getState());
    }
}
