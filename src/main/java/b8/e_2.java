/*
 * Starts a coroutine from Java with kotlinx.coroutines' launch.
 */
package b8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders.
 */
public final class e_2 {
    private e_2() {
    }

    // launch with its defaults: no context given means none, and the start is always DEFAULT.
    public static Job m(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own dispatcher
        // and becomes a child of the scope's Job. Cancelling the scope therefore cancels it.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
