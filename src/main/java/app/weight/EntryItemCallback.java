/*
 * Item-level DiffUtil comparison for weight records, using the same rules as the list-based
 * callback: same item when ids match, same contents when date and value both match.
 */
package app.weight;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import entity.WeightRecord;

public final class EntryItemCallback extends DiffUtil.ItemCallback<WeightRecord> {

    @Override
    public boolean areContentsTheSame(WeightRecord oldItem, WeightRecord newItem) {
        return Objects.equals(oldItem.date, newItem.date) && oldItem.value == newItem.value;
    }

    @Override
    public boolean areItemsTheSame(WeightRecord oldItem, WeightRecord newItem) {
        return oldItem.id == newItem.id;
    }
}
