/*
 * Draws a filled circle in the padded area with an icon image centred over it, configured first
 * from XML attributes and later through setColor and setIcon. The constructor adds the ImageView
 * as the first child, and the setters reach it through getChildAt(0), so that child must stay at
 * index 0.
 */
package com.evrotor.bewet.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import d0.a_2;

import app.review.ResourceIdArrays;

public class BeverageIconView extends FrameLayout {

    public Paint paint;
    
    public BeverageIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // View groups such as FrameLayout skip onDraw by default; without this call the circle is
        // never painted.
        setWillNotDraw(false);

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, ResourceIdArrays.primaryAttrIds, 0, 0);

        int color = Color.BLACK;
        String icon = null;
        float size = 40;

        try {
            // Attributes are read by position in primaryAttrIds: 0 is the colour, 1 the icon name
            // and 2 the icon size in pixels, which defaults to 40 px.
            color =  typedArray.getColor(0, Color.BLACK);
            icon = typedArray.getString(1);
            size = typedArray.getDimension(2, 40);
        } finally {
            typedArray.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);

        FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams((int)size, (int)size);
        imageViewParams.gravity = Gravity.CENTER;

        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(imageViewParams);
        addView(imageView);

        setIcon(icon);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int xpad = getPaddingLeft() + getPaddingRight();
        int ypad = getPaddingTop() + getPaddingBottom();

        int w = getWidth() - xpad;
        int h = getHeight() - ypad;

        // Example: a 100 by 80 view with 10 px padding on every side gives w 80, h 60, radius 30
        // and centre (50, 40).
        int radius = Math.min(w, h) / 2;
        canvas.drawCircle(getPaddingLeft() + w / 2, getPaddingTop() + h / 2, radius, paint);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();

        ImageView imageView = (ImageView)getChildAt(0);
        // A white circle would hide a white icon, so the icon is tinted black; any other colour
        // leaves the icon untinted.
        if (color == Color.WHITE) {
            imageView.setColorFilter(Color.BLACK);
        } else {
            imageView.clearColorFilter();
        }
    }

    public void setColor(String color) {
        if (color == null || color.length() == 0) {
            color = "#2196F3";
        }

        setColor(Color.parseColor(color));
    }

    public void setIcon(String icon) {
        ImageView imageView = (ImageView)getChildAt(0);

        Drawable iconImage = null;
        if (icon != null) {
            // Icon "tea" resolves the drawable ig_tea, and getIdentifier yields 0 when no such
            // drawable exists. A null icon leaves iconImage null, which clears the image.
            int resId = getContext().getResources().getIdentifier("ig_" + icon, "drawable", getContext().getPackageName());
            Object ignored = a_2.a;
            iconImage = a_2.b_2.b(getContext(), resId);
        }

        imageView.setImageDrawable(iconImage);
    }

}
