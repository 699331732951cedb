package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import entity.WeightRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

// Data access for the weights table
public final class WeightDaoImpl implements IntakeDao {
    /**
     * Typed as RoomDatabase while the constructor takes a BewetDatabase; every query and
     * transaction below goes through it.
     */
    public final RoomDatabase database;

    // Wrappers binding a weight record to the insert, delete and update statements
    public final WeightInsertAdapter insertAdapter;
    public final WeightDeleteAdapter deleteAdapter;
    public final WeightUpdateAdapter updateAdapter;

    // A shared statement run without arguments by deleteAll()
    public final WeightDeleteAllQuery deleteAllStatement;

    public WeightDaoImpl(final BewetDatabase database) {
        this.database = database;

        // Set up the helpers
        this.insertAdapter = new WeightInsertAdapter(database);
        this.deleteAdapter = new WeightDeleteAdapter(database);
        this.updateAdapter = new WeightUpdateAdapter(database);

        this.deleteAllStatement = new WeightDeleteAllQuery(database);
    }

    /**
     * Reads one weight by id and resolves to null when no row matches.
     */
    @Override
    public final Object getById(long id, kotlin.coroutines.Continuation<? super WeightRecord> continuation) {
        // Preparing our parameterized query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from weights where id = ?", 1);

        // Bind the parameter
        statement.bindLong(1, id);

        // Created per call, so cancelling one lookup leaves others untouched.
        final CancellationSignal cancellationToken = new CancellationSignal();

        // Set the runner that reads the single result row
        Callable callable = new Callable<WeightRecord>() {
            @Override
            public WeightRecord call() {

                // Run the prepared query and get a cursor over its result rows
                Cursor cursor = DBUtil.query(database, statement, false, null);

                try {
                    // Get the index of those columns in the table
                    int idColumnIndex = r7.b_2.t(cursor, "id");
                    int valueColumnIndex = r7.b_2.t(cursor, "value");
                    int weightedAtColumnIndex = r7.b_2.t(cursor, "weighted_at");

                    // Our result object - there will be a single record.
                    // Default return value is null.
                    WeightRecord result = null;

                    // Prepare the entry object from the first row
                    if(cursor.moveToFirst()) {

                        // Get the values of the respective columns described by the indices for this result row
                        long id = cursor.getLong(idColumnIndex);
                        double value = cursor.getDouble(valueColumnIndex);
                        Date weightedAt = k2_2.c(
                                cursor.isNull(weightedAtColumnIndex) ? null : cursor.getLong(weightedAtColumnIndex)
                        );

                        result = new WeightRecord(
                                id,
                                value,
                                weightedAt
                        );
                    }

                    // Only the first row is read; null when the cursor was empty.
                    return result;
                } finally {
                    cursor.close();
                    // Released in finally, after the cursor closes, so this callable is meant for
                    // a single run.
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, cancellationToken, callable, continuation);
    }

    /**
     * Newest first. SQLite sorts NULL below every value, so rows with NULL weighted_at come last
     * under desc.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow observeAll() {
        // Preparing our parameterized query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from weights order by weighted_at desc", 0);

        // Set the runner that reads all rows, see WeightListCallable
        Callable callable = new WeightListCallable(this, statement);

        // Return an observable query over the weights table
        return CoroutinesRoom.createFlow(
                database,
                false,
                new String[] { "weights" },
                callable
        );
    }

    /**
     * Latest weight strictly before date: one recorded exactly at date is excluded. Null when none
     * exists.
     */
    @Override
    public final Object getOnDate(Date date, kotlin.coroutines.Continuation<? super WeightRecord> continuation) {
        // Preparing our parameterized query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from weights where weighted_at < ? order by weighted_at desc limit 1", 1);

        // Bind the parameter
        Long _tmp = k2_2.d(date);
        // A NULL bound value makes weighted_at < NULL match no row, so the result is null.
        if (_tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, _tmp);
        }

        final CancellationSignal cancellationToken = new CancellationSignal();

        // Set the runner that reads the single result row
        Callable callable = new Callable<WeightRecord>() {
            @Override
            public WeightRecord call() {

                // Run the prepared query and get a cursor over its result rows
                Cursor cursor = DBUtil.query(database, statement, false, null);

                try {
                    // Get the index of those columns in the table
                    int idColumnIndex = r7.b_2.t(cursor, "id");
                    int valueColumnIndex = r7.b_2.t(cursor, "value");
                    int weightedAtColumnIndex = r7.b_2.t(cursor, "weighted_at");

                    // Our result object - there will be a single record.
                    // Default return value is null.
                    WeightRecord result = null;

                    // Prepare the entry object from the first row
                    if(cursor.moveToFirst()) {

                        // Get the values of the respective columns described by the indices for this result row
                        long id = cursor.getLong(idColumnIndex);
                        double value = cursor.getDouble(valueColumnIndex);
                        Date weightedAt = k2_2.c(
                                cursor.isNull(weightedAtColumnIndex) ? null : cursor.getLong(weightedAtColumnIndex)
                        );

                        result = new WeightRecord(
                                id,
                                value,
                                weightedAt
                        );
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, cancellationToken, callable, continuation);

    }

    /**
     * Oldest by weighted_at. SQLite orders NULL before every value under asc, so a row with NULL
     * weighted_at is returned ahead of any dated row.
     */
    @Override
    public final Object getFirst(kotlin.coroutines.Continuation<? super WeightRecord> continuation) {
        // Preparing our parameterized query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from weights order by weighted_at asc limit 1", 0);

        final CancellationSignal cancellationToken = new CancellationSignal();

        // Set the runner that reads the single result row
        Callable callable = new Callable<WeightRecord>() {
            @Override
            public WeightRecord call() {

                // Run the prepared query and get a cursor over its result rows
                Cursor cursor = DBUtil.query(database, statement, false, null);

                try {
                    // Get the index of those columns in the table
                    int idColumnIndex = r7.b_2.t(cursor, "id");
                    int valueColumnIndex = r7.b_2.t(cursor, "value");
                    int weightedAtColumnIndex = r7.b_2.t(cursor, "weighted_at");

                    // Our result object - there will be a single record.
                    // Default return value is null.
                    WeightRecord result = null;

                    // Prepare the entry object from the first row
                    if(cursor.moveToFirst()) {
                        // Get the values of the respective columns described by the indices for this result row
                        long id = cursor.getLong(idColumnIndex);
                        double value = cursor.getDouble(valueColumnIndex);
                        Date weightedAt = k2_2.c(
                                cursor.isNull(weightedAtColumnIndex) ? null : cursor.getLong(weightedAtColumnIndex)
                        );

                        result = new WeightRecord(
                                id,
                                value,
                                weightedAt
                        );
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, cancellationToken, callable, continuation);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(
                database, true,
                new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        // Borrowed before the transaction starts and handed back in finally after
                        // it ends, even if r() throws.
                        z1.f_2 _stmt = deleteAllStatement.a();
                        database.beginTransaction();
                        try {
                            Integer _result = _stmt.r();
                            // Reached only when r() returns, so a failure skips it while k() still
                            // runs.
                            database.setTransactionSuccessful();
                            return _result;
                        } finally {
                            database.endTransaction();
                            deleteAllStatement.d(_stmt);
                        }
                    }
                },
                continuation
        );
    }

    /**
     * Both bounds are inclusive. There is no ORDER BY, so the list comes in whatever order SQLite
     * returns. A from later than to gives an empty list.
     */
    @Override
    public final Object getBetween(
            Date from,
            Date to,
            kotlin.coroutines.Continuation<? super List<WeightRecord>> continuation
    ) {
        // Preparing our parameterized query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from weights where weighted_at >= ? and weighted_at <= ?", 2);

        // Bind the parameter
        Long _tmp = k2_2.d(from);
        // Each bound is converted on its own. A NULL on either side makes the comparison match
        // nothing, so the list is empty.
        if (_tmp == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, _tmp);
        }
        _tmp = k2_2.d(to);
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp);
        }

        final CancellationSignal cancellationToken = new CancellationSignal();

        // Set the runner that reads all result rows
        Callable callable = new Callable<List<WeightRecord>>() {
            @Override
            public List<WeightRecord> call() {

                // Run the prepared query and get a cursor over its result rows
                Cursor cursor = DBUtil.query(database, statement, false, null);

                try {
                    // Get the index of those columns in the table
                    int idColumnIndex = r7.b_2.t(cursor, "id");
                    int valueColumnIndex = r7.b_2.t(cursor, "value");
                    int weightedAtColumnIndex = r7.b_2.t(cursor, "weighted_at");

                    // Prepare the entries object and add it to the output list
                    List<WeightRecord> results = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) { // Iterate through the result rows - the cursor remembers

                        // Get the values of the respective columns described by the indices for this result row
                        long id = cursor.getLong(idColumnIndex);
                        double value = cursor.getDouble(valueColumnIndex);
                        Date weightedAt = k2_2.c(
                                cursor.isNull(weightedAtColumnIndex) ? null : cursor.getLong(weightedAtColumnIndex)
                        );

                        results.add(
                                new WeightRecord(
                                    id,
                                    value,
                                    weightedAt
                                )
                        );
                    }

                    return results;
                } finally {
                    cursor.close();
                    // Freed after the cursor closes; this callable runs once.
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, cancellationToken, callable, continuation);
    }

    /**
     * The 6 is bound as the LIMIT, so at most the six newest weights come back. The statement is
     * kept for the callable's lifetime and freed in RecentWeightsCallable.finalize.
     */
    @Override
    public final kotlinx.coroutines.flow.Flow observeAllOrdered() {
        // Preparing our parameterized query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from weights order by weighted_at desc limit ?", 1);

        // Bind the parameter
        statement.bindLong(1, 6);

        // Set the runner that reads all rows, see RecentWeightsCallable
        Callable callable = new RecentWeightsCallable(this, statement);

        // Return an observable query over the weights table
        return CoroutinesRoom.createFlow(
                database,
                false,
                new String[] { "weights" },
                callable
        );
    }

    /**
     * Newest weight. NULL-dated rows sort last under desc, so one is returned only when no dated
     * row exists.
     */
    @Override
    public final Object getLatest(kotlin.coroutines.Continuation<? super WeightRecord> continuation) {
        // Preparing our parameterized query
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from weights order by weighted_at desc limit 1", 0);

        final CancellationSignal cancellationToken = new CancellationSignal();

        // Set the runner that reads the single result row
        Callable callable = new Callable<WeightRecord>() {
            @Override
            public WeightRecord call() {

                // Run the prepared query and get a cursor over its result rows
                Cursor cursor = DBUtil.query(database, statement, false, null);

                try {
                    // Get the index of those columns in the table
                    int idColumnIndex = r7.b_2.t(cursor, "id");
                    int valueColumnIndex = r7.b_2.t(cursor, "value");
                    int weightedAtColumnIndex = r7.b_2.t(cursor, "weighted_at");

                    // Our result object - there will be a single record.
                    // Default return value is null.
                    WeightRecord result = null;

                    // Prepare the entry object from the first row
                    if(cursor.moveToFirst()) {
                        // Get the values of the respective columns described by the indices for this result row
                        long id = cursor.getLong(idColumnIndex);
                        double value = cursor.getDouble(valueColumnIndex);
                        Date weightedAt = k2_2.c(
                                cursor.isNull(weightedAtColumnIndex) ? null : cursor.getLong(weightedAtColumnIndex)
                        );

                        result = new WeightRecord(
                                id,
                                value,
                                weightedAt
                        );
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, cancellationToken, callable, continuation);
    }

    /**
     * Returns what updateAdapter.f returns. If f throws, p() is skipped and k() still runs.
     */
    @Override
    public final Object update(WeightRecord weight, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(
                database, true,
                new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        database.beginTransaction();
                        try {
                            // Use the update wrapper to run the statement
                            int result = (0 + updateAdapter.f(weight));

                            // Mark the transaction successful
                            database.setTransactionSuccessful();

                            return result;
                        } finally {
                            database.endTransaction();
                        }
                    }
                },
                continuation
        );
    }

    /**
     * Blocking variant of insert: runs on the calling thread with no continuation, and calls
     * database.assertNotMainThread() before starting the transaction.
     */
    @Override
    public final long insertNow(WeightRecord weight) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long result = insertAdapter.h(weight);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Only the record's id selects the row to delete; its other fields are ignored.
     */
    @Override
    public final Object delete(
            WeightRecord weight,
            kotlin.coroutines.Continuation<? super Integer> continuation
    ) {
        return CoroutinesRoom.execute(
                database, true,
                new Callable<Integer>() {
                    @Override
                    public Integer call() {
                        database.beginTransaction();
                        try {
                            // Use the delete wrapper to run the statement
                            int result = (0 + deleteAdapter.f(weight));

                            // Mark the transaction successful
                            database.setTransactionSuccessful();

                            return result;
                        } finally {
                            database.endTransaction();
                        }
                    }
                },
                continuation
        );
    }

    /**
     * A record with id 0 is inserted with a NULL key, through nullif in the insert adapter.
     */
    @Override
    public final Object insert(WeightRecord weight, kotlin.coroutines.Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(
                database, true,
                new Callable<Long>() {
                    @Override
                    public Long call() {
                        database.beginTransaction();
                        try {
                            // Use the insert wrapper to run the statement
                            long result = insertAdapter.h(weight);

                            // Mark the transaction successful
                            database.setTransactionSuccessful();

                            return result;
                        } finally {
                            database.endTransaction();
                        }
                    }
                },
                continuation
        );
    }
}
