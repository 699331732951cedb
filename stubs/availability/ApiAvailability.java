// Stand-in for Play services' GoogleApiAvailability (not served): Play services count as present here.
package availability;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    /** isGooglePlayServicesAvailable: 0 is SUCCESS */
    public int getStatusCode(Context context) {
        return 0;
    }

    public Dialog getErrorDialog(Activity activity, int status, DialogInterface.OnCancelListener listener) {
        // Null for every status in this stub; GoogleApiAvailability gives a dialog for
        // user-resolvable errors.
        return null;
    }
}
