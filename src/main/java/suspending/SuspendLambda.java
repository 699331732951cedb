/*
 * Serves as a base for suspending lambda classes, passing the arity and completion continuation
 * unchanged to Kotlin's SuspendLambda.
 */
package suspending;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's SuspendLambda (the base of a suspending lambda's class).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
