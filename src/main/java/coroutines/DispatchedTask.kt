/*
 * Resumes a dispatched continuation when a scheduler thread runs this task. run takes the pending
 * state from takeState, turns it into a Result through getExceptionalResult and
 * getSuccessfulResult, and resumes the inner continuation of the delegate. Subclasses supply
 * delegate and takeState, and the delegate must be a DispatchedContinuation or the cast fails. The
 * thread context is installed before the resume and restored after it. Any throwable from this
 * machinery, and any from taskContext.afterTask, goes to handleFatalException instead of
 * propagating.
 */
package coroutines

import app.coroutines.DispatchedContinuation
import app.coroutines.noThreadElements
import app.coroutines.restoreThreadContext
import app.coroutines.updateThreadContext
import scheduling.SchedulerTask
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulerTask() {
    internal abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    internal open fun onCancellation(state: Any?, cause: CancellationException?) {}

    /**
     * A CompletedExceptionally state yields its cause, and any other state, null included, yields
     * null, so that state is treated as a success.
     */
    internal open fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    /**
     * This cast is unchecked, so a state of the wrong type is not caught here but fails later,
     * where the resumed code uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    public final override fun run() {
        // This is read once, before the try, so afterTask runs on the same context even if the
        // body throws.
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context

            val countOrElement = delegate.countOrElement
            val oldValue = updateThreadContext(context, countOrElement)
            // When updateThreadContext returns noThreadElements this stays null, and the finally
            // block then always restores.
            val undispatchedCompletion = if (oldValue !== noThreadElements) {
                continuation.undispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val state = takeState()
                val job = continuation.context[Job]
                val exception = getExceptionalResult(state)
                val result: Result<T>
                // Only resume modes 1 and 2 honour the job's cancellation
                if (exception == null && (resumeMode == 1 || resumeMode == 2) &&
                    job!= null && !job.isActive
                ) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    result = Result.failure(cause)
                } else {
                    if (exception != null) {
                        result = Result.failure(exception)
                    } else {
                        result = Result.success(getSuccessfulResult(state))
                    }
                }
                continuation.resumeWith(result)
            } finally {
                // The context is restored only when there is no undispatched completion or when
                // clearThreadContext returns true; otherwise this block leaves it as it is.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Failures from the cast, the context update or resumeWith are not rethrown but held
            // until afterTask has run.
            fatalException = e
        } finally {
            // runCatching keeps a failing afterTask from hiding fatalException, so both failures
            // reach the handler.
            val finallyException = runCatching { taskContext.afterTask() }.exceptionOrNull()
            handleFatalException(fatalException, finallyException)
        }
    }

    /**
     * Reports a failure of the dispatch machinery ([exception]) and/or of the task context's
     * `afterTask` ([finallyException]) to the delegate's context via [handleCoroutineException].
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        // When both calls failed, the afterTask failure is attached as suppressed and the
        // machinery failure becomes the cause.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        // cause!! cannot fail, because the early return above guarantees that at least one of the
        // two is non-null.
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(this.delegate.context, reason)
    }
}
