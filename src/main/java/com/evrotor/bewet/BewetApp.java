/*
 * Starts dependency injection when the Android application is created. onCreate builds a Koin
 * container while holding the oq.G lock, passes it to lock.e, runs ModulesSetup on it, and only
 * then calls createEagerInstances, so eager definitions from every loaded module exist when they
 * are created. ModulesSetup registers this application as the Android context in a module of its
 * own, then loads AppModules.appModule, and logs a definition count and timing when the Koin
 * logger is at INFO.
 */
package com.evrotor.bewet;

import android.app.Application;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.ads.oq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import app.di.AppModules;

import bootstrap.ModuleLoading;

import collections.Sizes;

import functions.StatusCallback;

import platform.ContextDeclaration;

import runtime.Checks;
import runtime.LambdaBase;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

public final class BewetApp extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Start-up block: declares the Android context, then loads the app modules
        final class ModulesSetup extends LambdaBase implements StatusCallback {
            public ModulesSetup() {
                super(1);
            }

            @Override
            public final Object invoke(Object receiver) {
                KoinApplication container = (KoinApplication) receiver;
                Checks.paramNotNull(container, "$this$startKoin");
                BewetApp context = BewetApp.this;
                Checks.paramNotNull(context, "androidContext");
                Koin injector = container.getKoin();
                Logger sink = injector.getLogger();
                Level level = Level.INFO;
                boolean infoEnabled = sink.isAt(level);
                Object logger = injector.getLogger();
                if (infoEnabled) {
                    Logger infoSink = (Logger) logger;
                    infoSink.getClass();
                    infoSink.log(level, "[init] declare Android Context");
                }
                ContextDeclaration declaration = new ContextDeclaration(context);
                // Stays 0 unless INFO logging is on, because definitions are counted only in the
                // logging branch below.
                int total = 0;
                Module contextModule = new Module(false, false);
                declaration.invoke(contextModule);
                // The context module is always loaded here, on its own, whichever branch later
                // loads the app module.
                injector.loadModules(o90.t(contextModule), false);
                Module appModule = AppModules.appModule;
                Checks.paramNotNull(appModule, "modules");
                List modules = o90.t(appModule);
                Logger loadSink = (Logger) logger;
                // Only this branch reports a count and time; its modules reach the container
                // through ModuleLoading instead of a direct loadModules call, while the else
                // branch loads them without measuring.
                if (loadSink.isAt(level)) {
                    double elapsed = h_2.o(new ModuleLoading(container, modules));
                    Collection<ScopeDefinition> scopes = injector.getScopeRegistry().getScopeDefinitions().values();
                    Checks.valueNotNull(scopes, "_scopeDefinitions.values");
                    Iterable<ScopeDefinition> iterable = (Iterable) scopes;
                    ArrayList counts = new ArrayList<>(Sizes.sizeOrDefault(iterable));
                    // Sums definition counts over every scope; for example, scopes holding 3 and 5
                    // definitions give total 8 and a message such as "loaded 8 definitions - 1.2
                    // ms".
                    for (ScopeDefinition scope : iterable) {
                        counts.add(Integer.valueOf(scope.getDefinitions().size()));
                    }
                    for (Number number : (ArrayList<Number>) counts) {
                        total += number.intValue();
                    }
                    String message = "loaded " + total + " definitions - " + elapsed + " ms";
                    loadSink.getClass();
                    Checks.paramNotNull(message, "msg");
                    loadSink.log(level, message);
                } else {
                    injector.loadModules(modules, false);
                }
                return Unit.INSTANCE;
            }
        }

        ModulesSetup setup = new ModulesSetup();
        oq lock = oq.G;
        synchronized (lock) {
            KoinApplication container = KoinApplication.Companion.init();
            lock.e(container);
            // Setup runs while the lock is still held, so all modules are loaded before
            // createEagerInstances and before another thread can take the lock.
            setup.invoke(container);
            container.createEagerInstances();
        }
    }
}
