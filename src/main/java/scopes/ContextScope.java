/*
 * Wraps a fixed CoroutineContext as a CoroutineScope: getCoroutineContext returns the
 * constructor's value unchanged, so its job and dispatcher decide where launched coroutines run
 * and when they are cancelled.
 */
package scopes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope over a given context (kotlinx.coroutines' CoroutineScope(context)).
 */
public final class ContextScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
