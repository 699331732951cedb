/*
 * Review client state built from a Context: the app's package name and a ServiceConnectionManager.
 * The connection exists only when the Play Store package is found; otherwise it is null and
 * callers must check for that. All instances share one static logger.
 */
package app.playreview;

import android.content.Context;
import android.content.pm.PackageManager;

import app.playcore.PlayCoreLogger;
import app.playcore.ServiceConnectionManager;

/**
 * Play Core's review client (not served): it has a connection only where the Play Store app is
 * installed.
 */
public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");

    public final String packageName;
    public final ServiceConnectionManager connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = isPlayStoreInstalled(context) ? new ServiceConnectionManager(logger) : null;
    }

    private static boolean isPlayStoreInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package isn't installed, which
            // gives the false case; flags 0 asks for no extra info.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
