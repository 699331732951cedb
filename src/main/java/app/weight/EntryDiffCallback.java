/*
 * Compares two snapshots of weight records for DiffUtil, by position in each list. Two records are
 * the same item when their ids match, and they have the same contents when both date and value
 * match. DiffUtil asks for the two sizes and then calls these comparisons with indices into the
 * lists, so neither list may change while the diff runs.
 */
package app.weight;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import entity.WeightRecord;

public final class EntryDiffCallback extends DiffUtil.Callback {

    public final List<WeightRecord> oldList;

    public final List<WeightRecord> newList;

    public final EntryItemCallback itemCallback;

    public EntryDiffCallback(ArrayList<WeightRecord> oldList, List<WeightRecord> newList) {
        this.oldList = oldList;
        this.newList = newList;
        itemCallback = new EntryItemCallback();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        WeightRecord oldItem = oldList.get(oldItemPosition);
        WeightRecord newItem = newList.get(newItemPosition);
        // A record whose id is unchanged but whose date or value differs is reported as changed,
        // so its row is bound again.
        return Objects.equals(oldItem.date, newItem.date) && oldItem.value == newItem.value;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        WeightRecord oldItem = oldList.get(oldItemPosition);
        WeightRecord newItem = newList.get(newItemPosition);
        return oldItem.id == newItem.id;
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        WeightRecord oldItem = oldList.get(oldItemPosition);
        WeightRecord newItem = newList.get(newItemPosition);
        return null;
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
