/*
 * equal forwards to Kotlin's areEqual: true when both are null, otherwise the result of
 * first.equals(second).
 */
package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Play services' Objects.equal.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
