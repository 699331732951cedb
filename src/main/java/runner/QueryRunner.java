/*
 * Static Java bridges to Room's CoroutinesRoom: two suspend-style execute calls that take a
 * Continuation and return either its result or a suspension marker, plus createFlow.
 */
package runner;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's CoroutinesRoom; execute without inTransaction is the one writes use, in a transaction.
 */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static <R> Object executeCancellable(RoomDatabase db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }

    public static <R> Object execute(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        // Always passes true for inTransaction, so the callable runs inside a database
        // transaction.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Flow<R> createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        // The flow runs the callable again whenever one of the tables in tableNames changes.
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }
}
