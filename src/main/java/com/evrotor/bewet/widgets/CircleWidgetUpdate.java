/*
 * Redraws all circle widgets as a progress ring with a percentage label. The provider's onReceive
 * builds one instance holding the widget ids, provider, context and manager, then launches it;
 * invoke copies it through create and runs invokeSuspend. That body reads the goal, and the intake
 * total for a range derived from the current time, once. Then, for each id, it draws a fresh
 * bitmap, puts it into a new RemoteViews along with the percent text and a tap target, and pushes
 * it with updateAppWidget. The ring and the text both come from consumed divided by goal.
 */
package com.evrotor.bewet.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.RemoteViews;

import com.google.android.gms.internal.ads.h_2;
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

import functions.Function2;

import intents.PendingIntentUtils;

import results.ResultChecks;

import app.settings3.AppSettings;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.evrotor.bewet.widgets.CircleWidgetProvider$onReceive$1", f = "CircleWidgetProvider.kt", l = {}, m = "invokeSuspend")
public final class CircleWidgetUpdate extends SuspendLambda implements Function2 {

    public final int[] ids;
    public final CircleWidgetProvider provider;
    public final Context context;
    public final AppWidgetManager manager;


    public CircleWidgetUpdate(
            int[] ids,
            CircleWidgetProvider provider,
            Context context,
            AppWidgetManager manager,
            Continuation<? super CircleWidgetUpdate> completion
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
        return ((CircleWidgetUpdate)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CircleWidgetUpdate(this.ids, this.provider, this.context, this.manager, (Continuation) completion);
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
        // Queried once before the loop, so every circle widget shows the same total and goal.
        double consumed = database.intakeDao().sumBetween(start, end);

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

            RemoteViews remote_views = new RemoteViews(this.context.getPackageName(), R.layout.widget_circle);

            // The bitmap is square, with both sides equal to h_2.h(57) times 3, so either branch
            // below yields the same side.
            int canvas_w = h_2.h(57) * (int)3;
            int canvas_h = h_2.h(57) * (int)3;

            Bitmap canvas_bitmap = Bitmap.createBitmap(canvas_w, canvas_h, Bitmap.Config.ARGB_8888);
            Checks.checkNotNullExpression(canvas_bitmap, "createBitmap(width, heig… Bitmap.Config.ARGB_8888)");


            float canvas_size_smaller = 0;

            if (canvas_w > canvas_h) {
                canvas_size_smaller = canvas_h;
            } else {
                canvas_size_smaller = canvas_w;
            }


            // The stroke is 5% of the side. A 300 px side gives a 15 px stroke, and the ring rect
            // then spans 7.5 to 292.5.
            float stroke_w = canvas_size_smaller * 0.05f;

            // Always 0, so the ring rect starts at the bitmap corner plus half a stroke.
            float arc_r = canvas_size_smaller - canvas_size_smaller;


            // Inset by half the stroke so the ring stays inside the bitmap
            RectF arc_rect = new RectF(arc_r + stroke_w / 2, arc_r + stroke_w / 2, canvas_size_smaller - stroke_w / 2, canvas_size_smaller - stroke_w / 2);
            // Sweep in degrees: consumed 1500 against goal 2000 gives 270. Here the goal is used
            // as is, while the label below divides by at least 1.
            double angle = 360.0f * (consumed / goal);

            Canvas canvas = new Canvas(canvas_bitmap);

            Paint bg_paint = new Paint(1);
            bg_paint.setColor(this.context.getColor(R.color.circle_widget_background));
            bg_paint.setStyle(Paint.Style.FILL);

            // A filled disk at the centre with a radius of half the width, drawn first so the
            // rings lie on top of it.
            canvas.drawCircle(canvas_w / 2, canvas_h / 2, canvas_w / 2, bg_paint);
            canvas.drawARGB(0, 0, 0, 0);

            Paint stroke_bg_paint = new Paint(1);
            stroke_bg_paint.setColor(this.context.getColor(R.color.circle_widget_progress_background));
            stroke_bg_paint.setStyle(Paint.Style.STROKE);
            stroke_bg_paint.setStrokeWidth(stroke_w);

            // Full track ring in the background colour; the progress arc is drawn over it next.
            canvas.drawOval(arc_rect, stroke_bg_paint);

            float ang = (float)angle;

            // Progress arc starts at the top of the circle
            Path progress_path = new Path();
            progress_path.reset();
            // Android angles grow clockwise from three o'clock, so a positive sweep runs clockwise
            // from the -90 start.
            progress_path.addArc(arc_rect, -90, ang);

            Paint stroke_progress_paint = new Paint(1);
            stroke_progress_paint.setColor(this.context.getColor(R.color.circle_widget_progress_foreground));
            stroke_progress_paint.setStyle(Paint.Style.STROKE);

            stroke_progress_paint.setStrokeWidth(stroke_w);
            // Round caps extend each end half a stroke beyond the swept angle.
            stroke_progress_paint.setStrokeCap(Paint.Cap.ROUND);

            canvas.drawPath(progress_path, stroke_progress_paint);

            Rect arcBoundariesRect = new Rect();
            arc_rect.roundOut(arcBoundariesRect);


            Rect contentBoundariesRect = new Rect();
            arc_rect.roundOut(contentBoundariesRect);

            Paint modified_drawing_paint = new Paint();
            modified_drawing_paint.setAntiAlias(true);

            canvas.drawBitmap(canvas_bitmap, arcBoundariesRect, contentBoundariesRect, modified_drawing_paint);

            // Divides by at least 1. Consumed 1500 with goal 2000 gives 0.75 and a label value of
            // 75; a goal of 0 divides by 1 instead.
            double progress = consumed / Math.max(goal, 1.0);
            double progress_value = 100.0 * progress;

            remote_views.setImageViewBitmap(R.id.progress_image_view, canvas_bitmap);

            remote_views.setTextViewText(R.id.progress_text_view, this.context.getString(R.string.percent, h_2.s(progress_value)));

            Intent intent;
            // When the premium preference is true the tap opens IntakeActivity, otherwise
            // MainActivity's intake intent. The preference is read anew for each id.
            if ((Boolean) ((AppSettings) settings.getValue()).premiumPref().get()) {
                intent = IntakeActivity.IntakeIntentFactory.createIntent(this.context);
            } else {
                intent = MainActivity.IntentFactory.createIntakeIntent(this.context);
            }

            // Every id uses request code 0, so whether one PendingIntent is shared depends on the
            // intents comparing equal and on the flags from PendingIntentUtils.
            PendingIntent pending_intent = PendingIntent.getActivity(this.context, 0, intent, PendingIntentUtils.flags(0));

            remote_views.setOnClickPendingIntent(R.id.widget_container, pending_intent);

            manager.updateAppWidget(id, remote_views);


        }

        return Unit.INSTANCE;
    }
}
