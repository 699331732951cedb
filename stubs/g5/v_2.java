// Stand-in for the UMP SDK's component holder (not served): one consent information per process.
package g5;

import android.content.Context;

public final class v_2 {
    private static v_2 instance;

    private final Context application;
    private final i1_2 consentInformation;
    private final p_2 formLoader;

    private v_2(Context application) {
        this.application = application;
        this.formLoader = new p_2(application);
        this.consentInformation = new i1_2(application);
    }

    /** one per application, as there is one application per process */
    public static synchronized v_2 a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new v_2(application);
        }
        return instance;
    }

    /** getConsentInformation */
    public i1_2 b() {
        return consentInformation;
    }

    /** the consent form loader */
    public p_2 c() {
        return formLoader;
    }
}
