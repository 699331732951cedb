/*
 * Item callback that treats two history rows as the same item, with unchanged contents, exactly
 * when equals says they are equal.
 */
package history;

public final class HistoryItemCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<HistoryItem> {
	@Override
	public boolean areItemsTheSame(HistoryItem oldItem, HistoryItem newItem) {
		return oldItem.equals(newItem);
	}

	@Override
	public boolean areContentsTheSame(HistoryItem oldItem, HistoryItem newItem) {
		return oldItem.equals(newItem);
	}
}
