/*
 * Writes one boolean using apply(), which updates memory at once and saves to disk in the
 * background; a null value throws when it is unboxed.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/**
 * Writes one boolean preference (SharedPreferences.edit { putBoolean(key, value) }).
 */
public final class sj1 {
    private sj1() {
    }

    public static void b(SharedPreferences prefs, String key, Boolean value) {
        prefs.edit().putBoolean(key, value.booleanValue()).apply();
    }
}
