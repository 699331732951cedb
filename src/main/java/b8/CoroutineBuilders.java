/*
 * Forwards a launch to e_2.m, which uses the given context, or EmptyCoroutineContext when it is
 * null, and returns the started Job so the caller can cancel it.
 */
package b8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders (e_2 under another name).
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        return e_2.m(scope, context, start, block, defaults);
    }
}
