package com.evrotor.bewet;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/**
 * For tests run in the app as the manifest starts it (BewetApp and its container): WorkManager as
 * its manifest initializer would set it up, and the container stopped after
 * each test (Robolectric starts a new BewetApp for every test in one process).
 */
public final class TestApp {
    private TestApp() {
    }

    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
        return app;
    }

    public static void stop() {
        GlobalContext.INSTANCE.stopKoin();
    }
}
