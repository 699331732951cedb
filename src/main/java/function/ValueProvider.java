/*
 * Implementations write only provide(); Kotlin callers invoking the function reach it through the
 * default invoke().
 */
package function;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 as the code implements it: provide() is invoke().
 */
public interface ValueProvider extends Function0 {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
