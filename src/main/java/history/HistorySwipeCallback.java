/*
 * Deletes the intake behind a swiped history row. It maps the swiped view back to an adapter
 * position, reads that row from the adapter's items and, for entry rows, launches a delete
 * coroutine in the view model's scope.
 */
package history;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import async.CoroutineLauncher;
import entity.Intake;
import runtime.Checks;
import scopes.ViewModelScopes;

public final class HistorySwipeCallback extends SwipeDeleteCallback {

	public final HistoryFragment fragment;

	public HistorySwipeCallback(HistoryFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
		Checks.checkNotNullParameter(viewHolder, "viewHolder");
		HistoryFragment.Companion companion = HistoryFragment.Companion;
		HistoryFragment historyFragment = fragment;
		historyFragment.getBinding().entriesRecyclerView.getClass();
		RecyclerView.ViewHolder holder = historyFragment.getBinding().entriesRecyclerView.getChildViewHolder(viewHolder.itemView);
		// The position is -1 when the swiped view has no holder or no valid adapter position, and
		// then no item is read.
		int position = holder != null ? holder.getAdapterPosition() : -1;
		if (position == RecyclerView.NO_POSITION) return;
		// The position indexes the adapter's items list directly, so it must match what the
		// adapter is currently showing.
		Object item = historyFragment.adapter.items.get(position);
		Checks.checkNotNullExpressionValue(item, "items[position]");
		HistoryItem historyItem = (HistoryItem) item;
		// Swipes on header or placeholder rows do nothing here. SwipeDeleteCallback already lets
		// only intake rows be swiped.
		if (historyItem instanceof HistoryItem.EntryItem) {
			HistoryItem.EntryItem entryItem = (HistoryItem.EntryItem) historyItem;
			HistoryViewModel viewModel = historyFragment.getViewModel();
			Intake intake = entryItem.intake.intake;
			Checks.checkNotNullParameter(intake, "intake");
			// The deletion runs in the view model's scope, so it is not cancelled along with the
			// fragment's view.
			CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, 0, new DeleteIntakeCoroutine(viewModel, intake, null), 3);
		}
	}
}
