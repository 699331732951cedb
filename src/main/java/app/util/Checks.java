/*
 * areEqual uses Kotlin's null-aware equality. Two nulls are equal, null against non-null is not,
 * and otherwise first.equals(second) decides.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
