/*
 * Strength levels, which toFraction maps to a value rising by 0.1 per level, from 0.0 for NO to
 * 0.3 for HUGE.
 */
package app.settings2;

import androidx.datastore.preferences.protobuf.k1_2;

public enum Strength {
    NO, NORMAL, HIGH, HUGE;

    public final double toFraction() {
        switch (this) {
            case NO:    return 0.0;
            case NORMAL: return 0.1;
            case HIGH:   return 0.2;
            case HUGE:   return 0.3;
            default: throw new k1_2(1);
        }
    }
}
