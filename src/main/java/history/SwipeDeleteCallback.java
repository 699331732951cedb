/*
 * Swipe-to-delete behaviour for the history list. Only intake rows may be swiped, only to the
 * left, and dragging is refused. A swipe counts once the row has moved 35% of its width. During a
 * swipe it paints a red strip with a trash icon behind the exposed area, and at rest it paints the
 * clearing paint instead. Subclasses supply onSwiped.
 */
package history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotor.bewet.R;

import compat.ContextResources;

public abstract class SwipeDeleteCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

	public final ColorDrawable clearBackground;

	public final int deleteColor;

	public final Drawable trashIcon;

	public final int iconWidth;

	public final int iconHeight;

	public final Paint clearPaint;

	public SwipeDeleteCallback(Context context) {
		super();
		clearBackground = new ColorDrawable();
		// The red is parsed once here and reused for every frame drawn.
		deleteColor = Color.parseColor("#d32f2f");
		clearPaint = new Paint();
		// CLEAR mode turns every pixel it covers transparent, wiping whatever was drawn there.
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		Object lock = ContextResources.lock;
		trashIcon = ContextResources.Impl.getDrawable(context, R.drawable.ic_trash);
		iconWidth = trashIcon.getIntrinsicWidth();
		// The icon size is read once from the drawable's intrinsic size and used to place it in
		// each frame.
		iconHeight = trashIcon.getIntrinsicHeight();
	}

	@Override
	public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		// Movement flags: only intake rows can be swiped, and only to the left.
		if (viewHolder instanceof IntakeViewHolder) {
			// 1028 is LEFT (4) in the idle bits plus LEFT shifted into the swipe bits (4 << 8 =
			// 1024), the same value ItemTouchHelper.makeMovementFlags(0, LEFT) gives.
			return 1028;
		}
		return 0;
	}

	@Override
	public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		return false;
	}

	@Override
	public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
		return 0.35f;
	}

	@Override
	public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
		View view = viewHolder.itemView;
		int height = view.getHeight();
		// At rest, dX is 0, so the clearing rect runs from the row's right edge to itself and the
		// red strip is not drawn.
		if (dX == 0.0f && !isCurrentlyActive) {
			canvas.drawRect(view.getRight() + dX, view.getTop(), view.getRight(), view.getBottom(), clearPaint);
			super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
			return;
		}
		ColorDrawable colorDrawable = clearBackground;
		colorDrawable.setColor(deleteColor);
		// dX is negative for a left swipe, so right + dX is the left edge of the exposed strip.
		// For example, right 1080 and dX -300 give a strip from 780 to 1080.
		colorDrawable.setBounds(view.getRight() + ((int) dX), view.getTop(), view.getRight(), view.getBottom());
		colorDrawable.draw(canvas);
		int top = view.getTop();
		int iconHeight = this.iconHeight;
		// The icon is centred vertically and inset from the right edge by the same margin. For
		// example, a height of 120 and an icon of 48 give a margin of 36, an icon top at top + 36
		// and an icon right edge at right - 36.
		int verticalMargin = (height - iconHeight) / 2;
		int iconTop = top + verticalMargin;
		int sideMargin = (height - iconHeight) / 2;
		int right = view.getRight() - sideMargin;
		int iconWidth = this.iconWidth;
		Drawable drawable = trashIcon;
		drawable.setBounds(right - iconWidth, iconTop, view.getRight() - sideMargin, iconHeight + iconTop);
		drawable.draw(canvas);
		super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
	}
}
