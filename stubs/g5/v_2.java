// Stand-in for the UMP SDK's component holder (not served): one consent information per process.
package g5;

import android.content.Context;

public final class v_2 {
    private static v_2 instance;

    private final i1_2 consentInformation = new i1_2();

    public static synchronized v_2 a(Context context) {
        if (instance == null) {
            instance = new v_2();
        }
        return instance;
    }

    /** getConsentInformation */
    public i1_2 b() {
        return consentInformation;
    }
}
