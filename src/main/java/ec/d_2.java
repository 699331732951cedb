/*
 * Gives Java callers a static field for the minutes unit.
 */
package ec;

import kotlin.time.DurationUnit;

/**
 * kotlin.time's duration units.
 */
public final class d_2 {
    public static final DurationUnit MINUTES = DurationUnit.MINUTES;

    private d_2() {
    }
}
