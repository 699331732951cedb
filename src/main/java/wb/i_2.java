/*
 * Forwards to Kotlin's Intrinsics: d, e and b throw when the value is null, with d and e naming
 * the expression or parameter in the message, and a compares with null-safe equals.
 */
package wb;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics: a is areEqual, d checks an expression value, e a parameter.
 */
public final class i_2 {
    private i_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
