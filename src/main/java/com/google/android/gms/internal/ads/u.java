/*
 * b appends count question marks separated by commas, so 3 gives "?,?,?" and 0 appends nothing.
 */
package com.google.android.gms.internal.ads;

import androidx.room.util.StringUtil;

/**
 * SQL text helpers.
 */
public final class u {
    private u() {
    }

    /** Room's StringUtil.appendPlaceholders: count "?" separated by commas. */
    public static void b(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
