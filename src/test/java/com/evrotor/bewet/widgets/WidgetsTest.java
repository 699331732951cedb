/*
 * Places each of the three home-screen widgets in the app started from its manifest, drives their
 * providers' updates by hand, and checks the texts, progress and tap intents they show. A 2000 ml
 * target is set in ProfileStore and a 750 ml water intake is stored; each provider is then updated
 * until all three widgets show it. The plus intent captured from a widget launches MainActivity,
 * which must open the intake screen and keep a single one across recreation.
 */
package com.evrotor.bewet.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.settings3.ProfileStore;
import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.TestApp;
import com.evrotor.bewet.database.BewetDatabase;
import com.google.android.gms.internal.play_billing.k2_2;
import entity.Intake;
import model.Beverage;

import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Each widget shows today's total against the day's target, and its tap target opens the app. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        // A fresh WorkManager is set up for this test's Application before anything schedules
        // work.
        TestApp.start();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void widgetsShowTodaysTotalOfTheTargetAndOpenTheApp() throws Exception {
        // The manifest declares the three providers for APPWIDGET_UPDATE.
        assertEquals(3, app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0).size());
        ((ProfileStore) k2_2.b(ProfileStore.class).getValue()).targetPref().setValue(2000.0);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating a widget runs its provider's update in the background; Robolectric's widget views
        // don't take two updates at once, so each is let finish before the next. The first widget
        // placed is also sent ENABLED, a second update at once: a plain provider's widget takes it.
        widgets.createWidget(AppWidgetProvider.class, R.layout.widget_simple);
        int simple = widgets.createWidget(SimpleWidgetProvider.class, R.layout.widget_simple);
        // Each widget finishes its first update before the next one is created.
        settle(widgets, simple, R.id.today);
        int simple2 = widgets.createWidget(Simple2WidgetProvider.class, R.layout.widget_simple2);
        settle(widgets, simple2, R.id.today);
        int circle = widgets.createWidget(CircleWidgetProvider.class, R.layout.widget_circle);
        settle(widgets, circle, R.id.progress_text_view);

        // Before any intake the day's total is 0, hence 0 ml and 0%.
        update();
        assertEquals("0 ml", text(widgets.getViewFor(simple), R.id.today));
        assertEquals("0%", text(widgets.getViewFor(circle), R.id.progress_text_view));

        // This is the app's own database from its container, the same one the providers read.
        BewetDatabase db = (BewetDatabase) k2_2.b(BewetDatabase.class).getValue();
        // saveEntry returns the new beverage's id, which the intake then refers to.
        long water = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.beverageDao().saveEntry(new Beverage(0, "Water", "water_drop_1", "#2196F3", 1.0, 0, true, false), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                db.intakeDao().addIntake(new Intake(0, water, 750, 750, new Date(), new Date()), c));
        // The updates that creating the widgets launched may still land late: update until they have.
        for (int i = 0; i < 50 && !("750 ml".equals(text(widgets.getViewFor(simple), R.id.today))
                && "750 ml".equals(text(widgets.getViewFor(simple2), R.id.today))
                && "38%".equals(text(widgets.getViewFor(circle), R.id.progress_text_view))); i++) {
            update();
        }

        View view = widgets.getViewFor(simple);
        assertEquals("750 ml", text(view, R.id.today));
        // The target text is the 2000 ml set in ProfileStore.
        assertEquals("2000 ml", text(view, R.id.target));
        // The icon opens the app without the intake extra, while plus sets it; the plus intent is
        // kept for the launch below.
        assertOpens(view, R.id.icon, false);
        Intent plus = assertOpens(view, R.id.plus, true);

        view = widgets.getViewFor(simple2);
        assertEquals("750 ml", text(view, R.id.today));
        assertEquals("2000 ml", text(view, R.id.target));
        ProgressBar bar = view.findViewById(R.id.progress_bar);
        // The bar's max is the target and its progress is the total, both in ml.
        assertEquals(2000, bar.getMax());
        assertEquals(750, bar.getProgress());
        assertOpens(view, R.id.plus, true);

        view = widgets.getViewFor(circle);
        // 37.5 % rounds to 38.
        assertEquals("38%", text(view, R.id.progress_text_view));
        // The circle is drawn into a bitmap set on the image view.
        assertTrue(((ImageView) view.findViewById(R.id.progress_image_view)).getDrawable() instanceof BitmapDrawable);
        assertOpens(view, R.id.widget_container, true);

        // With setup done, the "+" tap shows the intake screen.
        app.getSharedPreferences("bewet.app", 0).edit().putLong("first_run_at", 1L).commit();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, plus).setup();
        // awaitTicking advances the looper clock, so fragment work posted with a delay also runs.
        TestApp.awaitTicking(() -> controller.get().getSupportFragmentManager().findFragmentByTag("IntakeFragment") != null);
        // Turning the screen keeps that one intake screen
        MainActivity turned = controller.recreate().get();
        TestApp.awaitTicking(() -> turned.getSupportFragmentManager().findFragmentByTag("IntakeFragment") != null);
        // Exactly one fragment with that tag must remain after recreation.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(f -> "IntakeFragment".equals(f.getTag())).count());
    }

    // APPWIDGET_UPDATE to a new instance of each provider, as the system delivers a broadcast, then
    // waits for the update it launched.
    private void update() throws Exception {
        // Each new instance has its own job, so waiting on one provider's job never waits on
        // another's.
        SimpleWidgetProvider simple = new SimpleWidgetProvider();
        Simple2WidgetProvider simple2 = new Simple2WidgetProvider();
        CircleWidgetProvider circle = new CircleWidgetProvider();
        update(simple, simple.job);
        update(simple2, simple2.job);
        update(circle, circle.job);
    }

    private void update(AppWidgetProvider provider, Job job) throws Exception {
        // The broadcast is delivered straight to onReceive on the test thread.
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        ((CompletableJob) job).complete();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
    }

    private static void settle(ShadowAppWidgetManager widgets, int widget, int id) throws InterruptedException {
        // A widget's text stays empty until its first update lands.
        TestApp.await(() -> !text(widgets.getViewFor(widget), id).isEmpty());
        // A fixed 200 ms pause after the text appears gives the rest of that update time to write
        // the views.
        Thread.sleep(200);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // Every tap target is made with request code 0: the intake intent must stay apart from the
    // home one under filterEquals, or its tap gets the other's extras.
    private Intent assertOpens(View view, int id, boolean intake) {
        // performClick fires the view's pending intent, which Robolectric records as a started
        // activity.
        view.findViewById(id).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The extra separates intake taps from the others; all of them go to MainActivity.
        assertEquals(intake, started.getBooleanExtra(MainActivity.IntentFactory.EXTRA_CREATE_INTAKE, false));
        return started;
    }
}
