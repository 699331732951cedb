/*
 * Paints a filled circle centred in the view's padded area, as large as the shorter padded side
 * allows; setColor changes the circle's colour and triggers a redraw.
 */
package com.evrotor.bewet.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorView extends View {

    public Paint paint;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int xpad = getPaddingLeft() + getPaddingRight();
        int ypad = getPaddingTop() + getPaddingBottom();

        int w = getWidth() - xpad;
        int h = getHeight() - ypad;

        // Integer halving: a shorter padded side of 51 gives radius 25.
        int radius = Math.min(w, h) / 2;
        canvas.drawCircle(getPaddingLeft() + w / 2, getPaddingTop() + h / 2, radius, paint);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setColor(String color) {
        if (color == null || color.length() == 0) {
            // Null or empty text falls back to black. Any other string goes to Color.parseColor,
            // which throws IllegalArgumentException when it cannot read the input.
            color = "#000000";
        }

        setColor(Color.parseColor(color));
    }

}
