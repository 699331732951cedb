/*
 * Implementers write l, and Kotlin callers reach it through invoke.
 */
package vb;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 as the code implements it: l() is invoke().
 */
public interface a_2<R> extends Function0<R> {
    R l();

    @Override
    default R invoke() {
        return l();
    }
}
