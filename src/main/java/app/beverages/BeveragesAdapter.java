/*
 * Shows the beverages in a RecyclerView backed by a SortedList that orders rows by each Beverage's
 * position field. The list's callback is bound to this adapter, so adding, removing or updating
 * items sends the matching notifications on its own. Each bound row receives the current listener,
 * which may be null.
 */
package app.beverages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.ArrayList;

import databinding.BeveragesItemBinding;
import model.Beverage;

/**
 * Rows of the beverages list, kept sorted by position (the order_num the list was loaded with, then
 * as the drag swaps it).
 */
public final class BeveragesAdapter extends RecyclerView.Adapter<BeveragesViewHolder> {

	public interface Listener {
		void onItemClick(Beverage beverage);

		void onItemsReordered(ArrayList beverages);

		void onStartDrag(Beverage beverage, BeveragesViewHolder viewHolder);
	}

	public Listener listener;

	/**
	 * SortedListAdapterCallback forwards every insert, remove, move and change to this adapter.
	 * Two different beverages with the same position are both kept, side by side.
	 */
	public final SortedList<Beverage> items = new SortedList<>(Beverage.class, new SortedListAdapterCallback<Beverage>(this) {
		@Override public int compare(Beverage first, Beverage second) {
			// Integer.compare is used instead of subtraction, so extreme position values cannot
			// overflow and flip the sign.
			return Integer.compare(first.position, second.position);
		}

		@Override public boolean areContentsTheSame(Beverage oldItem, Beverage newItem) {
			// Equal contents skip a rebind. Different contents rebind the row in place.
			return oldItem.equals(newItem);
		}

		@Override public boolean areItemsTheSame(Beverage first, Beverage second) {
			// Rows match by id alone. A copy with the same id and position counts as the same row
			// and rebinds instead of appearing twice.
			return first.id == second.id;
		}
	});

	// The state collector's name for the same list.
	public final SortedList<Beverage> sortedList = items;

	@Override public int getItemCount() {
		return items.size();
	}

	@Override public BeveragesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new BeveragesViewHolder(BeveragesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override public void onBindViewHolder(BeveragesViewHolder holder, int position) {
		holder.bind(items.get(position), listener);
	}
}
