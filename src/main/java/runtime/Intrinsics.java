/*
 * Static Java aliases for Kotlin's null and equality checks; the long names call the library, and
 * the short names call the long ones.
 */
package runtime;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal; otherwise the result is first.equals(second).
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    // The short names some callers use: e checks a parameter, d an expression value
    public static void e(Object value, String name) {
        // Throws NullPointerException naming the parameter when value is null.
        checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        // Throws NullPointerException naming the expression when value is null.
        checkNotNullExpressionValue(value, expression);
    }
}
