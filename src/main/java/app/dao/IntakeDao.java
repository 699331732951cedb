/*
 * Declares the operations an implementation must provide for WeightRecord entities: one blocking
 * insert returning a long, suspend-style reads and writes that take a Continuation and return
 * Object, and two Flow streams of record lists.
 */
package app.dao;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import entity.WeightRecord;
import kotlinx.coroutines.flow.Flow;

public interface IntakeDao {
    /**
     * The only method with neither a Continuation nor a Flow, so callers block on it.
     */
    long insertNow(final WeightRecord record);

    Object getById(final long id, final Continuation<? super WeightRecord> continuation);

    Object getLatest(final Continuation<? super WeightRecord> continuation);

    Object deleteAll(final Continuation<? super Integer> continuation);

    Object getOnDate(final Date date, final Continuation<? super WeightRecord> continuation);

    Object getBetween(final Date from, final Date to, final Continuation<? super List<WeightRecord>> continuation);

    Object getFirst(final Continuation<? super WeightRecord> continuation);

    Flow<List<WeightRecord>> observeAllOrdered();

    Flow<List<WeightRecord>> observeAll();

    Object insert(final WeightRecord record, final Continuation<? super Long> continuation);

    Object delete(final WeightRecord record, final Continuation<? super Integer> continuation);

    Object update(final WeightRecord record, final Continuation<? super Integer> continuation);
}
