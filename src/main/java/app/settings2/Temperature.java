/*
 * Temperature levels mapped by toFraction. NORMAL is the only level giving 0.0; COLD gives 0.1,
 * below WARM at 0.15 and HOT at 0.25.
 */
package app.settings2;

import androidx.datastore.preferences.protobuf.k1_2;

public enum Temperature { COLD, NORMAL, WARM, HOT;

    public final double toFraction() {
        switch (this) {
            case COLD:    return 0.1;
            case NORMAL: return 0.0;
            case WARM:   return 0.15;
            case HOT:   return 0.25;
            default: throw new k1_2(1);
        }
    }
}
