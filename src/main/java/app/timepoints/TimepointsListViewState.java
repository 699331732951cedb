/*
 * Immutable snapshot of the list screen, holding the selected weekday and the timepoints to show,
 * compared by value so that equal states can be recognised.
 */
package app.timepoints;

import java.util.List;

import collections.EmptyItems;
import model.Timepoint;
import runtime.Checks;

public final class TimepointsListViewState {
    public final int weekday;
    public final List<Timepoint> timepoints;

    /**
     * The default state has weekday 0, which the filter dialog shows as any day, and the shared
     * EmptyItems list.
     */
    public TimepointsListViewState() {
        this(0);
    }

    public TimepointsListViewState(int weekday) {
        this(0, EmptyItems.INSTANCE);
    }

    public TimepointsListViewState(int weekday, List<Timepoint> timepoints) {
        this.weekday = weekday;
        this.timepoints = timepoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimepointsListViewState)) {
            return false;
        }
        TimepointsListViewState timepointsListViewState = (TimepointsListViewState) obj;
        return this.weekday == timepointsListViewState.weekday && Checks.areEqual(this.timepoints, timepointsListViewState.timepoints);
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31*weekday plus the list hash, consistent with equals; for
        // example, weekday 3 adds 93 to the list's hash.
        return (this.weekday * 31) + this.timepoints.hashCode();
    }

    @Override
    public final String toString() {
        int i = this.weekday;
        return "TimepointsListViewState(weekday=" + i + ", timepoints=" + this.timepoints + ")";
    }
}
