// Stand-in for Google Fit's Fitness entry point under its renamed name (play-services-fitness, not served).
package fitness;

import com.google.android.gms.common.api.Scope;

public final class FitnessClients {
    /** the Fit scope the config client is built for */
    public static final Scope scope = x4.b_2.a;

    private FitnessClients() {
    }
}
