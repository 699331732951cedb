/*
 * Implementers write i, and invoke forwards its argument to it.
 */
package vb;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 as the code implements it: i() is invoke().
 */
public interface l_2<P, R> extends Function1<P, R> {
    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
