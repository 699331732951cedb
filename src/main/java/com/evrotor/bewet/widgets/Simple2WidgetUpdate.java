/*
 * Fills every widget laid out from widget_simple2 with the goal, the intake total and a progress
 * bar, and wires two tap targets. The provider's onReceive launches one instance with the widget
 * ids, provider, context and manager; invoke copies it through create and runs invokeSuspend. That
 * body reads the goal, and the total for a range derived from the current time, once. It then
 * builds a new RemoteViews per id and pushes it with updateAppWidget. The icon always opens the
 * main screen, while the plus button's target depends on the premium preference.
 */
package com.evrotor.bewet.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.o90;
import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.IntakeActivity;
import com.evrotor.bewet.MainActivity;
import com.evrotor.bewet.R;
import com.evrotor.bewet.database.BewetDatabase;

import java.util.Date;

import checks.Checks;

import kotlin.coroutines.Continuation;

import core.Lazy;
import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.utils.VolumeFormatter;

import functions.Function2;

import intents.PendingIntentUtils;

import results.ResultChecks;

import app.settings3.AppSettings;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.evrotor.bewet.widgets.Simple2WidgetProvider$onReceive$1", f = "Simple2WidgetProvider.kt", l = {}, m = "invokeSuspend")
public final class Simple2WidgetUpdate extends SuspendLambda implements Function2 {

    public final int[] ids;
    public final Simple2WidgetProvider provider;
    public final Context context;
    public final AppWidgetManager manager;


    public Simple2WidgetUpdate(
            int[] ids,
            Simple2WidgetProvider provider,
            Context context,
            AppWidgetManager manager,
            Continuation<? super Simple2WidgetUpdate> completion
        ) {
        super(2, (Continuation)completion);
        this.ids = ids;
        this.provider = provider;
        this.context = context;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body on a new instance from create, bound to the given continuation; the scope
        // argument is only cast, never used.
        return ((Simple2WidgetUpdate)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new Simple2WidgetUpdate(this.ids, this.provider, this.context, this.manager, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);

        Date date = new Date();
        Date start = kb0.r(date);
        // Both bounds derive from the moment of this run, so the range is recomputed on every
        // update.
        Date end = kb0.h(start);

        BewetDatabase database = (BewetDatabase) k2_2.b(BewetDatabase.class).getValue();
        double consumed = database.intakeDao().sumBetween(start, end);
        // Total and goal are read once before the loop, so every widget shows the same numbers.
        double goal = o90.s();


        int[] ids = this.ids;
        Checks.checkNotNullExpression(ids, "ids");

        int i;
        for(i = 0; i < ids.length; ++i) {
            int id = ids[i];
            AppWidgetManager manager = this.manager;
            Checks.checkNotNullExpression(manager, "manager");

            this.provider.getClass();

            Lazy settings = k2_2.b(AppSettings.class);

            {
                RemoteViews remote_views = new RemoteViews(this.context.getPackageName(), R.layout.widget_simple2);


                {                                                       // Set on click pending intent
                    {                                                   // Main action
                        int mainCode = MainActivity.INITIAL_CODE;

                        Intent main_intent = MainActivity.IntentFactory.createIntent(this.context);

                        // The icon target ignores the premium setting; like the plus target, it
                        // uses request code 0 and the flags from PendingIntentUtils.
                        PendingIntent main_pending_intent = PendingIntent.getActivity(this.context, 0, main_intent, PendingIntentUtils.flags(0));

                        remote_views.setOnClickPendingIntent(R.id.icon, main_pending_intent);
                    }

                    {                                                       // Intake action
                        Intent intent;

                        // Read anew for each id from the AppSettings lazy; only the plus button
                        // depends on it.
                        if ((Boolean)((AppSettings)settings.getValue()).premiumPref().get()) {
                            {                                               // if premium - remote view leading to a intake activity
                                int intakeCode = IntakeActivity.INITIAL_VALUE;

                                intent =  IntakeActivity.IntakeIntentFactory.createIntent(this.context);
                            }
                        } else {                                                // else - remote view leading to a main activity
                            {
                                intent = MainActivity.IntentFactory.createIntakeIntent(this.context);
                            }
                        }


                        Object set_pending_intent = PendingIntent.getActivity(this.context, 0,  (Intent) intent,  PendingIntentUtils.flags(0));
                        remote_views.setOnClickPendingIntent(R.id.plus, (PendingIntent)set_pending_intent);
                    }


                }                                                                   // Set on click pending intent

                {                                                                   // DATA UPDATING

                    {                                                       // Target
                        // Goal and total go through the same VolumeFormatter call with the same
                        // flag, so both labels share one format.
                        remote_views.setTextViewText(R.id.target, VolumeFormatter.formatVolumeWithUnit(this.context, goal, false));
                    }

                    {                                                       // Today
                        remote_views.setTextViewText(R.id.today, VolumeFormatter.formatVolumeWithUnit(this.context, consumed, false));
                    }

                    {                                                       // Progress bar
                        double set_target = goal;
                        double set_current = consumed;
                        // The bar takes an int max and progress, so the doubles truncate toward
                        // zero: goal 2000.0 and consumed 1499.7 give 2000 and 1499. Progress above
                        // max shows a full bar, and false keeps the bar determinate.
                        remote_views.setProgressBar(R.id.progress_bar, (int) set_target, (int) set_current, false);
                    }

                }

                // One call per id pushes both click targets, the labels and the bar.
                manager.updateAppWidget(id, remote_views);
            }


        }

        return Unit.INSTANCE;
    }

}
