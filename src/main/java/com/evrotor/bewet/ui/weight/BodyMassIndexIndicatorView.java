/*
 * Draws a horizontal body mass index scale as coloured bands, with a black marker at the current
 * index. The constructor fills the category list. onDraw maps each category's start value, and
 * then the index, onto the view width over a fixed span of 0 to 45. setIndex stores a new index
 * and invalidates the view so that onDraw runs again.
 */
package com.evrotor.bewet.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.weight.BodyMassIndexCategory;

import com.google.android.gms.internal.ads.h_2;
import com.evrotor.bewet.R;

import resources.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class BodyMassIndexIndicatorView extends View {

    /**
     * Filled in ascending order of start value (0, 16, 18.5, 25, 30, 35, 40). onDraw relies on
     * that order: each rect extends right to getRight(), and the next category paints over its
     * tail.
     */
    public final ArrayList<BodyMassIndexCategory> categories = new ArrayList<>();

    public Paint paint;

    public double index = 0.0f;

    public BodyMassIndexIndicatorView(
            Context context,
            AttributeSet attributeSet
    ) {
        super(context, attributeSet);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // onDraw reads only each category's start value and colour, so the end values and string
        // ids given here do not change the drawing.
        categories.add(new BodyMassIndexCategory(R.string.bmi_scale__thinness_2, R.color.bmi_level_thinness_2, 0, 16));
        categories.add(new BodyMassIndexCategory(R.string.bmi_scale__thinness_1, R.color.bmi_level_thinness_1, 16 , 18));
        categories.add(new BodyMassIndexCategory(R.string.bmi_scale__normal, R.color.bmi_level_normal, 18.5, 25));
        categories.add(new BodyMassIndexCategory(R.string.bmi_scale__overweight, R.color.bmi_level_overweight, 25, 30));
        categories.add(new BodyMassIndexCategory(R.string.bmi_scale__obese_1, R.color.bmi_level_obese_1, 30, 35));
        categories.add(new BodyMassIndexCategory(R.string.bmi_scale__obese_2, R.color.bmi_level_obese_2, 35, 40));
        categories.add(new BodyMassIndexCategory(R.string.bmi_scale__obese_3, R.color.bmi_level_obese_3, 40, 0));
    }

    public List<BodyMassIndexCategory> getCategories() {
        // Returns the live list, not a copy, so changes made by callers show up on the next draw.
        return categories;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // This vertical inset applies to the bands only; the marker drawn after the loop spans the
        // full height.
        int margin = h_2.h(2);
        // Number of index units across the whole width, so x = width × value / 45. In a 450 px
        // view the band starting at 18.5 begins at 185 px.
        double drawingWidth = 45;

        for (int i = 0; i < categories.size(); i++) {
            BodyMassIndexCategory category = categories.get(i);

            RectF bounds = new RectF();
            bounds.top = margin;
            bounds.left = (int)((double)((double)getWidth() * (category.rangeStart / drawingWidth)));
            bounds.bottom = getHeight() - margin;
            bounds.right = getRight();

            paint.setColor(ResourceHelper.ColorApi.getColor(getResources(), category.colorResId, null));
            canvas.drawRect(bounds, paint);
        }

        RectF bounds = new RectF();
        bounds.top = 0;
        bounds.bottom = getHeight();
        // The marker is 8 px wide and centred on the index. With width 450 and index 22, x = 220,
        // so the marker covers 216 to 224.
        bounds.left = ((int)((double)((double)getWidth() * (index / drawingWidth)))) - 4;
        bounds.right = bounds.left + 8;

        paint.setColor(Color.BLACK);
        canvas.drawRect(bounds, paint);
    }

    public void setIndex(double index) {
        this.index = index;
        // Invalidating schedules onDraw, so the marker moves without any other call.
        invalidate();
    }
}
