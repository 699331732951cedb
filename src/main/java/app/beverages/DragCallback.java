/*
 * Drives drag-to-reorder for the beverages adapter. Drags are kept inside the list, and each move
 * swaps the position values of two beverages and lets the sorted list place them again. When the
 * drag ends, the whole list in its new order goes to the adapter's listener. Swipes do nothing.
 */
package app.beverages;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import java.util.ArrayList;

import model.Beverage;
import runtime.Checks;

public final class DragCallback extends ItemTouchHelper.Callback {

	/**
	 * Adapter whose sorted items and listener are read on every move and when the drag ends.
	 */
	public final BeveragesAdapter owner;

	public DragCallback(BeveragesAdapter beveragesAdapter) {
		owner = beveragesAdapter;
	}

	@Override public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		Checks.checkNotNullParameter(recyclerView, "recyclerView");
		Checks.checkNotNullParameter(viewHolder, "viewHolder");
		// The superclass resets the dragged view first, then the items are copied in their current
		// sorted order.
		super.clearView(recyclerView, viewHolder);
		BeveragesAdapter adapter = owner;
		adapter.getClass();
		ArrayList beverages = new ArrayList<>();
		SortedList items = adapter.items;
		int index = 0;
		int size = items.size();
		while (index < size) {
			Object item = items.get(index++);
			Checks.checkNotNullExpressionValue(item, "items[i]");
			beverages.add(item);
		}
		BeveragesAdapter.Listener listener = adapter.listener;
		// With no listener set, the new order is not reported anywhere.
		if (listener != null) listener.onItemsReordered(beverages);
	}

	@Override public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
		Checks.checkNotNullParameter(recyclerView, "recyclerView");
		Checks.checkNotNullParameter(viewHolder, "viewHolder");
		// Up and down drag only, no swipe
		return 196611;
	}

	@Override public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		Checks.checkNotNullParameter(c, "c");
		Checks.checkNotNullParameter(recyclerView, "recyclerView");
		Checks.checkNotNullParameter(viewHolder, "viewHolder");
		View itemView = viewHolder.itemView;
		// Keeps the dragged item from leaving the list
		float top = ((float)itemView.getTop() + dY);
		float bottom = ((float)itemView.getHeight() + top);
		float recyclerHeight = (float) recyclerView.getHeight();
		if (top < 0.0F) {
			// Dragging above the top resets dY to 0, so the item is drawn at its resting place.
			dY = 0.0F;
		} else if (bottom > recyclerHeight) {
			// Example: with top 100, height 50, list height 400 and dY 300, the bottom would be at
			// 450, so dY becomes 400 - 50 - 100 = 250 and the item stops flush with the list's
			// bottom.
			dY = (float) (recyclerView.getHeight() - itemView.getHeight()) - itemView.getTop();
		}
		super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
	}

	@Override public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		Checks.checkNotNullParameter(recyclerView, "recyclerView");
		Checks.checkNotNullParameter(viewHolder, "viewHolder");
		int from = viewHolder.getAdapterPosition();
		int to = target.getAdapterPosition();
		SortedList<Beverage> beverages = owner.items;
		Beverage fromBeverage = beverages.get(from);
		Beverage toBeverage = beverages.get(to);
		// Swaps the two position values; for example, positions 3 and 5 become 5 and 3.
		int pos = fromBeverage.position;
		fromBeverage.position = toBeverage.position;
		toBeverage.position = pos;
		// Each changed item is placed again by the sorted list, and returning true tells the
		// helper that the move happened.
		beverages.recalculatePositionOfItemAt(from);
		beverages.recalculatePositionOfItemAt(to);
		return true;
	}

	@Override public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		Checks.checkNotNullParameter(viewHolder, "viewHolder");
	}
}
