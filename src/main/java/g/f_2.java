/*
 * x sets the app-wide default night mode, which AppCompat applies to its activities.
 */
package g;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * AppCompatDelegate's static night-mode setting.
 */
public final class f_2 {
    private f_2() {
    }

    public static void x(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
