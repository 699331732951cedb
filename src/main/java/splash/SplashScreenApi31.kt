package splash

import android.app.Activity

/**
 * The splash from Android 12 on, where core-splashscreen hands on to the platform's splash screen.
 */
class SplashScreenApi31(activity: Activity) : SplashScreenCompat(activity)
