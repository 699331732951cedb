/*
 * Lays out its children in a square whose side is the incoming width, capped at an optional
 * maximum read from XML.
 */
package com.evrotor.bewet.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.review.ResourceIdArrays;

public final class SquareLayout extends RelativeLayout {

    public final int maxSize;

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIdArrays.tertiaryAttrIds);
        maxSize = typedArray.getDimensionPixelSize(0, Integer.MAX_VALUE);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        // Without the attribute, maxSize is Integer.MAX_VALUE, and a value of zero or less also
        // leaves the width uncapped. Example: a 1080 px width with maxSize 600 becomes 600 in the
        // same measure mode.
        if (maxSize > 0 && maxSize < widthSize) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.getMode(widthMeasureSpec));
        }

        // The width spec is reused for height, so both sides get the same size and mode.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
