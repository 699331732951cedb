/*
 * Installs the launch splash on the held activity; install is open, so a subclass can change how
 * it is installed.
 */
package splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * The launch splash, shown through core-splashscreen until the first frame is drawn.
 */
open class SplashScreenCompat(protected val activity: Activity) {

    open fun install(): SplashScreen = activity.installSplashScreen()
}
