/*
 * Keeps every simple widget refreshed. onReceive lets the base AppWidgetProvider dispatch the
 * broadcast first, then gathers all widget ids registered for this provider and launches one
 * SimpleWidgetUpdate on the scope to refresh them together. The scope joins the default dispatcher
 * with the job field, so the job cancelled in onDisabled is the parent of update work started by
 * this instance. After their base calls, onEnabled and onDeleted pass a creation or deletion event
 * name to the FirebaseAnalytics instance looked up through k2_2.
 */
package com.evrotor.bewet.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.play_billing.k2_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import checks.Checks;

import kotlin.coroutines.CoroutineContext;

import coroutines.CoroutineScopeKt;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import launching.Launcher;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import scopes.ContextScope;

public final class SimpleWidgetProvider extends AppWidgetProvider {
    public static final int DEFAULT_ID = AppWidgetManager.INVALID_APPWIDGET_ID;
    public final Job job = o90.h();
    public final ContextScope scope;

    public SimpleWidgetProvider() {
        DefaultScheduler dispatcher = Dispatchers.Default;

        dispatcher.getClass();

        // Putting job into the context makes coroutines launched in scope its children, which is
        // what lets onDisabled cancel them.
        CoroutineContext context = CoroutineContext.DefaultImpls.plus(dispatcher, this.job);
        this.scope = CoroutineScopeKt.CoroutineScope(context);
    }

    @Override
    public void onDeleted(Context context, int[] ids) {
        super.onDeleted(context, ids);

        FirebaseAnalytics analytics = (FirebaseAnalytics) k2_2.b(FirebaseAnalytics.class).getValue();
        analytics.a(null, "widget_delete");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

        this.job.cancel(null);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        FirebaseAnalytics analytics = (FirebaseAnalytics) k2_2.b(FirebaseAnalytics.class).getValue();
        analytics.a(null, "widget_create");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(intent, "intent");

        // Runs first, so the base class dispatches to onEnabled, onDeleted or onDisabled before
        // the refresh is launched.
        super.onReceive(context, intent);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, SimpleWidgetProvider.class);

        // Ids come from the manager, not from the intent, so any broadcast refreshes all simple
        // widgets at once.
        int[] ids = manager.getAppWidgetIds(provider);
        SimpleWidgetUpdate update = new SimpleWidgetUpdate(ids, this, context, manager,null);
        Launcher.launch(this.scope, null, 0, update, 3);
    }

}
