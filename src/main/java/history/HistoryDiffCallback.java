/*
 * Compares an old and a new list of history rows so DiffUtil can work out the smallest set of
 * updates. Two rows are the same item when both are headers for the same instant, or both are
 * entries with the same intake id. Their contents match when headers share both totals, or when
 * entries share amount, water amount, beverage id and time. For changed headers, a Bundle holding
 * only the totals that differ is returned as a partial-update payload.
 */
package history;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import entity.Intake;
import runtime.Checks;

public final class HistoryDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {

	public final List<HistoryItem> oldList;

	public final List<HistoryItem> newList;

	public final HistoryItemCallback itemCallback;

	public HistoryDiffCallback(ArrayList oldList, List newList) {
		super();
		Checks.checkNotNullParameter(oldList, "oldList");
		Checks.checkNotNullParameter(newList, "newList");
		this.oldList = oldList;
		this.newList = newList;
		itemCallback = new HistoryItemCallback();
	}

	@Override
	public final int getNewListSize() {
		return newList.size();
	}

	@Override
	public final int getOldListSize() {
		return oldList.size();
	}

	@Override
	public final boolean areItemsTheSame(int i, int i2) {
		HistoryItem oldItem = oldList.get(i);
		HistoryItem newItem = newList.get(i2);
		Checks.checkNotNullParameter(oldItem, "oldItem");
		Checks.checkNotNullParameter(newItem, "newItem");
		if ((oldItem instanceof HistoryItem.HeaderItem) && (newItem instanceof HistoryItem.HeaderItem)) {
			// Headers are keyed by the millisecond value of their date, so two distinct Date
			// objects for the same instant match.
			return ((HistoryItem.HeaderItem) oldItem).date.getTime() == ((HistoryItem.HeaderItem) newItem).date.getTime();
		}
		if ((oldItem instanceof HistoryItem.EntryItem) &&
				(newItem instanceof HistoryItem.EntryItem)) {
			Intake newItem2 = ((HistoryItem.EntryItem) oldItem).intake.intake;
			long j = ((HistoryItem.EntryItem) newItem).intake.intake.id;
			// Entries are keyed by intake id alone. A header never matches an entry, and a
			// placeholder row matches nothing.
			if (newItem2.id == j) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean areContentsTheSame(int i, int i2) {
		HistoryItem oldItem = oldList.get(i);
		HistoryItem newItem = newList.get(i2);
		Checks.checkNotNullParameter(oldItem, "oldItem");
		Checks.checkNotNullParameter(newItem, "newItem");
		if ((oldItem instanceof HistoryItem.HeaderItem) && (newItem instanceof HistoryItem.HeaderItem)) {
			HistoryItem.HeaderItem headerItem = (HistoryItem.HeaderItem) oldItem;
			// Totals are compared with ==, so they must be exactly equal, and a NaN total never
			// matches even itself.
			return headerItem.amount == ((HistoryItem.HeaderItem) newItem).amount && headerItem.amountRaw == ((HistoryItem.HeaderItem) newItem).amountRaw;
		}
		if ((oldItem instanceof HistoryItem.EntryItem) &&
				(newItem instanceof HistoryItem.EntryItem)) {
			Intake intake = ((HistoryItem.EntryItem) oldItem).intake.intake;
			double d = intake.amount;
			Intake intake2 = ((HistoryItem.EntryItem) newItem).intake.intake;
			// A difference in any of these four fields makes the row count as changed, so it is
			// rebound.
			if (d == intake2.amount && intake.waterAmount == intake2.waterAmount && intake.beverageId == intake2.beverageId && intake.date.getTime() == intake2.date.getTime()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final Object getChangePayload(int i, int i2) {
		HistoryItem oldItem = oldList.get(i);
		HistoryItem newItem = newList.get(i2);
		Checks.checkNotNullParameter(oldItem, "oldItem");
		Checks.checkNotNullParameter(newItem, "newItem");
		Bundle bundle = new Bundle();
		// DiffUtil asks for a payload only after areItemsTheSame returned true, so both items have
		// the same type and the cast of newItem holds. For example, an old amount of 500, a new
		// amount of 750 and an equal amountRaw give a bundle holding only amount=750.
		if (oldItem instanceof HistoryItem.HeaderItem) {
			HistoryItem.HeaderItem headerItem = (HistoryItem.HeaderItem) newItem;
			HistoryItem.HeaderItem headerItem2 = (HistoryItem.HeaderItem) oldItem;
			if (headerItem2.amount != headerItem.amount) {
				bundle.putDouble("amount", headerItem.amount);
			}
			if (headerItem2.amountRaw != headerItem.amountRaw) {
				bundle.putDouble("amountRaw", headerItem.amountRaw);
			}
		}
		if (oldItem instanceof HistoryItem.EntryItem) {
			HistoryItem.EntryItem entryItem = (HistoryItem.EntryItem) newItem;
		}
		// An empty bundle becomes null, which makes RecyclerView do a full rebind. Entries always
		// take this path because nothing is put into the bundle for them.
		return bundle.size() > 0 ? bundle : null;
	}
}
