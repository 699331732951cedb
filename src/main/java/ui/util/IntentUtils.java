/*
 * Fills a caller's Intent so that starting it opens a system settings screen for this app.
 */
package ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Intents for system screens.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    // The app's notification settings; before Android 8 there is only the app's details screen.
    public static void prepareIntent(Context context, Intent intent) {
        // From API 26 on, the app's notification settings page is used, selected through
        // EXTRA_APP_PACKAGE; earlier versions get the app details screen, addressed by a package:
        // URI built from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
    }
}
