/*
 * Draws a ring chart from PieSlice values and lets a tap on the ring select a slice. setData turns
 * the values into sweep angles stored in sliceAngles, which onDraw and onTouchEvent both read. It
 * also preselects the first slice and notifies the listener. onDraw draws every slice clockwise
 * from the top, draws the selected one to the full view bounds, then paints a background-coloured
 * disc over the middle. onTouchEvent maps a tap to an angle in the same frame, finds the slice
 * covering it, selects it, notifies the listener and redraws.
 */
package com.evrotor.bewet.ui.piechartview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.h_2;
import com.evrotor.bewet.R;

import f0.PrefStore;

import i3.PieSliceListener;

import qa.PieSlice;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    public interface SliceListener {
        
    }

    public float[] sliceAngles;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint centerPaint;

    public SliceListener listener;

    /**
     * Must be replaced through setData so that sliceAngles matches it, because onDraw indexes both
     * by the same position.
     */
    public List<PieSlice> slices = new ArrayList<>();
    public int selectedIndex = -1;

    public final RectF outerRect;
    public final RectF innerRect;

    /**
     * Unselected slices are inset by this many pixels, so the selected slice, drawn to the full
     * bounds, stands out.
     */
    public final float padding = 20;

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources resources = getResources();
        ThreadLocal<TypedValue> typedValues = PrefStore.typedValues;
        // The stroke and centre paints use the content background colour, so slice borders and the
        // hole look cut out of the chart.
        int backgroundColor = PrefStore.ColorResolver.getColor(resources, R.color.content_background, null);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(backgroundColor);
        strokePaint.setStrokeWidth(h_2.h(2));

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setColor(backgroundColor);
        centerPaint.setStyle(Paint.Style.FILL);

        outerRect = new RectF();
        innerRect = new RectF();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (slices.isEmpty()) {
            return;
        }
        outerRect.set(0, 0, getWidth(), getHeight());
        innerRect.set(padding, padding, getWidth() - padding, getHeight() - padding);

        // Slices start at the top of the circle
        float startAngle = -90f;
        for (int i = 0; i < slices.size(); i ++) {

            final PieSlice slice = slices.get(i);

            // Color.parseColor throws on a string it cannot parse, so every slice colour must be a
            // valid colour string.
            fillPaint.setColor(Color.parseColor(slice.color));
            // drawArc with useCenter true draws wedges. Stroking over each fill separates
            // neighbouring slices with a background-coloured border.
            canvas.drawArc(selectedIndex == i ? outerRect : innerRect, startAngle, sliceAngles[i], true, fillPaint);
            canvas.drawArc(selectedIndex == i ? outerRect : innerRect, startAngle, sliceAngles[i], true, strokePaint);
            startAngle += sliceAngles[i];
        }

        // Covers the center so the chart is drawn as a ring
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, getWidth() / 3.0f, centerPaint);
    }

    // The view is always square, sized by its width
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {

            float x = e.getX() - getWidth() / 2.0f;
            float y = e.getY() - getHeight() / 2.0f;

            double outsideRadius = getWidth() / 2.0;
            double insideRadius = getWidth() / 3.0;
            double touchDistanceFromCenter = Math.sqrt((y * y) + (x * x));
            // Taps beyond the outer radius or inside the hole (width/3, the same radius onDraw
            // uses) are not handled.
            if (touchDistanceFromCenter > outsideRadius || insideRadius > touchDistanceFromCenter) {
                return false;
            }

            // atan2 gives -180..180 degrees with 0 at the right and 90 at the bottom, matching the
            // canvas. Negative angles are raised by 360, so -90 at the top becomes 270.
            double touchAngle = Math.atan2(y, x) * 180 / Math.PI;
            double caclulatedAngle = touchAngle;
            if (caclulatedAngle < 0)
                caclulatedAngle = 180 - Math.abs(caclulatedAngle) + 180;

            int index = -1;

            // Same start as in onDraw (-90 degrees), expressed in the 0..360 range
            float startAngle = 270f;
            for(int i = 0; sliceAngles != null && i < sliceAngles.length; i++) {
                // Walks the slices clockwise, wrapping an end past 360 once. For sweeps of 90 and
                // 270, the first slice spans 270..360 and the second spans 360 to a wrapped end of
                // 270, so a tap at 100 degrees lands in the second.
                float endAngle = startAngle + sliceAngles[i];

                if (endAngle > 360) {
                    endAngle -= 360f;
                }

                float angle = (float) caclulatedAngle;
                // a covers a slice that crosses 0 degrees; b covers one that does not.
                boolean a = startAngle > endAngle && ((angle >= 0f && angle <= endAngle) || (angle >= startAngle && angle <= 360f));
                boolean b = angle >= startAngle && angle <= endAngle;
                if (a || b) {
                    index = i;
                    break;
                }

                startAngle = endAngle;
            }

            // A tap on the ring that matches no slice still redraws and returns true but keeps the
            // old selection.
            if (index != -1) {
                selectedIndex = index;
                // The listener is cast to PieSliceListener, so any listener set here must also
                // implement that interface.
                if (listener != null) {
                    final PieSlice slice = slices.get(index);
                    ((PieSliceListener) listener).onPieSliceSelected(slice);
                }
            }

            invalidate();

            return true;
        } else {
            return super.onTouchEvent(e);
        }
    }

    public void setData(final List<PieSlice> slices) {
        this.slices = slices;

        float total = 0f;
        for (PieSlice slice: slices){
            total += slice.value;
        }

        sliceAngles = new float[slices.size()];
        for (int i = 0; i < slices.size(); i ++) {
            // Each slice's share of the total becomes its sweep; for example, values 1 and 3 give
            // 90 and 270 degrees.
            sliceAngles[i] = ((float) slices.get(i).value / total) * 360f;
        }

        // The first slice starts selected and the listener is told at once, which reads
        // slices.get(0).
        selectedIndex = 0;
        if (listener != null) {
            final PieSlice slice = slices.get(0);
            ((PieSliceListener) listener).onPieSliceSelected(slice);
        }

        invalidate();
    }

    public void setListener(SliceListener listener) {
        this.listener = listener;
    }
}
