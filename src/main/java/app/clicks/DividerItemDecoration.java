/*
 * Draws horizontal divider strips between rows of a RecyclerView, filled with a colour resource.
 * getItemOffsets reserves dividerHeight pixels (1 by default) at the top of each row whose layout
 * position is above 0. onDraw then paints a rectangle into that reserved strip for each attached
 * child after the first, so both methods rely on the same dividerHeight.
 */
package app.clicks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotor.bewet.R;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Paint dividerPaint = new Paint();
    public final Rect dividerBounds = new Rect();
    public final Rect childBounds = new Rect();
    /**
     * Read by both getItemOffsets and onDraw, so the reserved gap and the painted strip have the
     * same height.
     */
    public int dividerHeight;
    /**
     * Used only in onDraw: the strip starts at x = paddingLeft and ends paddingRight pixels short
     * of the child's decorated right edge.
     */
    public int paddingLeft;
    public int paddingRight;

    public DividerItemDecoration(final Context context) {
        this.dividerHeight = 1;
        this.dividerPaint.setColor(d0.a_2.c_2.a(context, R.color.divider));
        this.dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int d;
        if (holder != null) {
            d = holder.getLayoutPosition();
        }
        else {
            // With no holder the position stays -1, which fails the check below, so no space is
            // reserved.
            d = -1;
        }
        // Every item except the first gets room for a divider above it.
        if (d > 0) {
            rect.top = this.dividerHeight;
        }
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Starting at index 1 leaves the first attached child without a strip above it.
        for (int childCount = recyclerView.getChildCount(), i = 1; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            // The decorated bounds include the top offset from getItemOffsets, so childBounds.top
            // is where the reserved strip begins; a top of 200 with height 1 paints y 200 to 201.
            recyclerView.getDecoratedBoundsWithMargins(child, this.childBounds);
            final int paddingLeft = this.paddingLeft;
            final int top = this.childBounds.top;
            final int n = this.childBounds.right - this.paddingRight;
            final int n2 = top + this.dividerHeight;
            this.dividerBounds.set(paddingLeft + 0, top, n, n2);
            canvas.drawRect(this.dividerBounds, this.dividerPaint);
        }
    }
}
