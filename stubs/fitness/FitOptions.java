// Stand-in for Google Fit's FitnessOptions under its renamed name (play-services-fitness, not served).
package fitness;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public abstract class FitOptions {
    /** getImpliedScopes */
    public abstract ArrayList<Scope> getScopes();
}
