/*
 * Wraps a context in a ContextScope, first making sure the context holds a Job.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import scopes.ContextScope;

/**
 * kotlinx.coroutines' CoroutineScope(context): a job is added when the context has none.
 */
public final class CoroutineScopeKt {
    private CoroutineScopeKt() {
    }

    public static ContextScope CoroutineScope(CoroutineContext context) {
        // If there is no Job.Key element, plus adds JobKt.Job(null), a Job with no parent; a
        // context that already has a Job is used as it is.
        return new ContextScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }
}
