/*
 * Forwards a tap on a row to the adapter's listener together with the timepoint captured when the
 * row was bound.
 */
package app.timepoints;

import android.view.View;

import model.Timepoint;

public final class TimepointClickListener implements View.OnClickListener {
    public final TimepointAdapter adapter;
    public final Timepoint item;

    public TimepointClickListener(TimepointAdapter timepointAdapter, Timepoint timepoint) {
        this.adapter = timepointAdapter;
        this.item = timepoint;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time from the adapter field.
        TimepointAdapter.TimepointListener timepointListener = this.adapter.listener;
        timepointListener.onItemClick(this.item);
    }
}
