/*
 * Forwards a toggle value to the adapter's listener as an enabled-state change for the one
 * timepoint captured at construction, so each bound row reports against its own item.
 */
package app.timepoints;

import model.Timepoint;
import vb.l_2;
import wb.j_2;

public final class CheckedChangeAction extends j_2 implements l_2 {
    public final TimepointAdapter adapter;
    public final Timepoint item;

    @Override
    public final Object i(Object p1) {
        // Unboxing throws if the argument is null or not a Boolean.
        boolean enabled = (Boolean) p1;
        TimepointAdapter.TimepointListener timepointListener = this.adapter.listener;
        Timepoint item = this.item;
        timepointListener.onItemEnabledChanged(item, enabled);
        return lb.j_2.a;
    }

    public CheckedChangeAction(TimepointAdapter timepointAdapter, Timepoint timepoint) {
        super(1);
        this.adapter = timepointAdapter;
        this.item = timepoint;
    }
}
