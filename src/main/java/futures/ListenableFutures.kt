/*
 * Completion of the Deferred drives the future: a normal result is set, a cancellation cancels it,
 * and any other failure becomes its exception.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * The Deferred's result as a ListenableFuture; cancelling the future cancels the Deferred.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> {
    val future = SettableFuture.create<T>()
    invokeOnCompletion { cause ->
        when (cause) {
            null -> future.set(getCompleted())
            is CancellationException -> future.cancel(false)
            else -> future.setException(cause)
        }
    }
    // Runnable::run executes this listener directly on whatever thread completes the future.
    future.addListener({ if (future.isCancelled) cancel() }, Runnable::run)
    return future
}
