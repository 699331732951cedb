/*
 * d joins two strings with Java's + operator; a null argument appears in the result as the text
 * null.
 */
package com.google.android.gms.internal.ads;

/**
 * Small string helpers.
 */
public final class c0_2 {
    private c0_2() {
    }

    /** first + second */
    public static String d(String first, String second) {
        return first + second;
    }
}
