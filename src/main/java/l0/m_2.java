/*
 * Asks androidx.core's UserManagerCompat whether the current user is unlocked, as a static call;
 * the private constructor blocks instances.
 */
package l0;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/**
 * androidx.core's UserManagerCompat.
 */
public final class m_2 {
    private m_2() {
    }

    /** isUserUnlocked */
    public static boolean a(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
