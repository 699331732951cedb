/*
 * Click handler bound to one record that forwards that record to the adapter's current listener as
 * a delete request.
 */
package app.weight;

import android.view.View;

import entity.WeightRecord;

public final class DeleteClickListener implements View.OnClickListener {

    public final WeightRecordsAdapter adapter;

    public final WeightRecord item;

    public DeleteClickListener(WeightRecordsAdapter adapter, WeightRecord item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after binding still receives the click; with none
        // set, the click does nothing.
        WeightRecordsAdapter.Listener listener = adapter.listener;
        if (listener != null) {
            listener.onDelete(item);
        }
    }

}
