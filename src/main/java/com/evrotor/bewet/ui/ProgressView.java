/*
 * Draws a circular progress ring: a full background circle in one colour, with an arc on top whose
 * sweep is progress as a share of max, stroked in a second colour with rounded ends. onMeasure
 * computes the drawing bounds, so drawing relies on a measure pass having run first. setProgress
 * stores the new value and requests a redraw.
 */
package com.evrotor.bewet.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.review.ResourceIdArrays;

public class ProgressView extends View {

    public Paint backPaint;
    public Paint progressPaint;
    public Path path;

    public float strokeWidth = 12;
    public float progress = 0;

    public int min = 0;
    public int max = 100;
    public int backColor = Color.DKGRAY;
    public int progressColor = Color.BLACK;

    public RectF bounds = new RectF();

    // reads the view's attributes from XML and sets up the paints
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, ResourceIdArrays.secondaryAttrIds, 0, 0);
        try {
            // Attributes are read by position in secondaryAttrIds: 5 stroke width, 4 progress, 0
            // background colour, 1 progress colour, 3 min and 2 max. Each one falls back to the
            // field's initial value.
            strokeWidth = typedArray.getDimension(5, strokeWidth);
            progress = typedArray.getFloat(4, progress);
            backColor = typedArray.getInt(0, backColor);
            progressColor = typedArray.getInt(1, progressColor);
            min = typedArray.getInt(3, min);
            max = typedArray.getInt(2, max);
        } finally {
            typedArray.recycle();
        }

        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setColor(backColor);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        path = new Path();

    }

    // onDraw() is called from invalidate() method
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(bounds, backPaint);

        // The start angle of -90 puts the arc's start at the top, and a positive sweep runs
        // clockwise. Example: progress 25 with max 100 gives 90 degrees, a quarter ring ending at
        // three o'clock. This is floating-point division, so max must be non-zero to give a finite
        // sweep.
        float scaledProgress = progress * 360 / max;

        path.reset();
        path.addArc(bounds, -90, scaledProgress);

        canvas.drawPath(path, progressPaint);
    }

    // the view is measured as a square with the smaller of the default width and height
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidth = getSuggestedMinimumWidth();
        final int desiredHeight = getSuggestedMinimumHeight();

        int width = getDefaultSize(desiredWidth, widthMeasureSpec);
        int height = getDefaultSize(desiredHeight, heightMeasureSpec);

        int w = Math.min(width, height);

        setMeasuredDimension(w, w);

        // Insetting by half the stroke keeps the stroke inside the view: a 200 px square with
        // stroke 12 gives bounds from 6 to 194 on each axis. Padding is ignored here.
        bounds.set(strokeWidth / 2,
                 strokeWidth / 2,
                w - strokeWidth / 2,
                w - strokeWidth / 2
        );
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
