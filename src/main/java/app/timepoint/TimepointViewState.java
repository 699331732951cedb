/*
 * Immutable value type for the timepoint screen's state: the timepoint being edited, a
 * first-day-of-week value, and saved and deleted flags. copy$default builds a modified copy
 * controlled by a bit mask. equals and hashCode compare all four fields, so MutableStateFlow's
 * equality-based compareAndSet and conflation treat identical states as unchanged.
 */
package app.timepoint;

import model.Timepoint;

import runtime.Checks;

public final class TimepointViewState {

    public final Timepoint timepoint;

    public final int firstDayOfWeek;

    public final boolean isSaved;

    public final boolean isDeleted;

    public TimepointViewState() {
        this(0);
    }

    /**
     * The int argument is not read. Every caller gets timepoint ID 0, time 0, enabled with all
     * seven days set, firstDayOfWeek 2, and not saved or deleted.
     */
    public TimepointViewState(int defaultsMask) {
        this(new Timepoint(0L, 0, true, true, true, true, true, true, true, true), 2, false, false);
    }

    public TimepointViewState(final Timepoint timepoint, final int firstDayOfWeek,

            final boolean isSaved, final boolean isDeleted) {
        // A null timepoint is rejected here, so every instance holds a timepoint.
        Checks.checkNotNullParameter(timepoint, "timepoint");
        this.timepoint = timepoint;
        this.firstDayOfWeek = firstDayOfWeek;
        this.isSaved = isSaved;
        this.isDeleted = isDeleted;
    }

    /**
     * Each set mask bit keeps the source's field in place of the argument: 1 for timepoint, 2 for
     * firstDayOfWeek, 4 for isSaved, 8 for isDeleted. For example, mask 14 replaces only the
     * timepoint.
     */
    public static TimepointViewState copy$default(TimepointViewState timepointViewState,
            Timepoint timepoint,
            int firstDayOfWeek,
            boolean isSaved, boolean isDeleted, int mask) {
        if ((mask & 1) != 0) {
            timepoint = timepointViewState.timepoint;
        }
        if ((mask & 2) != 0) {
            firstDayOfWeek = timepointViewState.firstDayOfWeek;
        }
        if ((mask & 4) != 0) {
            isSaved = timepointViewState.isSaved;
        }
        if ((mask & 8) != 0) {
            isDeleted = timepointViewState.isDeleted;
        }
        Checks.checkNotNullParameter(timepoint, "timepoint");
        return new TimepointViewState(timepoint, firstDayOfWeek, isSaved, isDeleted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimepointViewState)) {
            return false;
        }
        TimepointViewState timepointViewState = (TimepointViewState) other;
        if (!Checks.areEqual(this.timepoint, timepointViewState.timepoint)) {
            return false;
        }
        return this.firstDayOfWeek == timepointViewState.firstDayOfWeek
                && this.isSaved == timepointViewState.isSaved
                && this.isDeleted == timepointViewState.isDeleted;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, counting a boolean as 1 or 0. This stays
        // consistent with equals, which compares the same four fields.
        return (((((this.timepoint.hashCode() * 31) + this.firstDayOfWeek) * 31) + (this.isSaved ? 1 : 0))
                * 31) + (this.isDeleted ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TimepointViewState(timepoint=" + this.timepoint + ", firstDayOfWeek="
                + this.firstDayOfWeek + ", isSaved=" + this.isSaved + ", isDeleted=" + this
                .isDeleted + ')';
    }
}
