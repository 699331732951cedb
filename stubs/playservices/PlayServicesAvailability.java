// Stand-in for Play services' GoogleApiAvailability error helpers (not served): no resolution, no notification.
package playservices;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class PlayServicesAvailability {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    /** getErrorResolutionIntent */
    public Intent getErrorResolutionIntent(int statusCode, Context context, String trackingSource) {
        // Always null here; GoogleApiAvailability returns a resolution intent for codes that have
        // one.
        return null;
    }

    /** showErrorNotification */
    public void showErrorNotification(Context context, int statusCode, PendingIntent resolution) {
    }
}
