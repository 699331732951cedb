/*
 * Runs a suspend block inside a Room transaction, counting nesting on the coroutine's
 * TransactionElement: the counter rises before beginTransaction, the transaction commits only if
 * the block returns, and the counter drops afterward even on failure.
 */
package db.transaction

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlin.coroutines.coroutineContext

internal suspend inline fun <R> RoomDatabase.roomTransactionBlock(
    crossinline block: suspend () -> R
): R {
    // The !! throws if no TransactionElement is in the coroutine context.
    val element = coroutineContext[TransactionElement]!!
    element.s.getAndIncrement()
    return try {
        beginTransaction()
        try {
            block().also { setTransactionSuccessful() }
        } finally {
            endTransaction()
        }
    } finally {
        // check throws IllegalStateException if the count goes negative.
        check(element.s.decrementAndGet() >= 0) {
            "Transaction was never started or was already released."
        }
    }
}
