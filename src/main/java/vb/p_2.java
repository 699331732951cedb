/*
 * Implementers write f, and invoke passes both arguments to it in order.
 */
package vb;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 as the code implements it: f() is invoke().
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R f(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return f(p1, p2);
    }
}
