/*
 * Reads and writes rows of the timepoints table as Timepoint objects holding an id, an int time,
 * an enabled flag and seven weekday flags. Lookup by id comes in a suspending form run through
 * QueryRunner with a Continuation and a blocking form that refuses the main thread; the full list
 * is offered as a blocking transactional read and as a Flow built with TimepointFlowQuery. Writes
 * go through the insert, update and delete adapters or the shared enabled-flag statement, each
 * wrapped in begin, mark-successful and end transaction calls so an exception leaves no partial
 * change.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.evrotor.bewet.database.BewetDatabase;
import kotlin.coroutines.Continuation;
import cursors.CursorUtil;
import androidx.room.util.DBUtil;
import model.Timepoint;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;
import room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import runner.QueryRunner;
import sqlite.CompiledStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TimepointDaoImpl implements TimepointDao
{
    /**
     * Typed as RoomDatabase although the constructor takes BewetDatabase; every query and adapter
     * here uses this one instance.
     */
    public final RoomDatabase database;
    public final TimepointInsertAdapter insertAdapter;
    public final TimepointUpdateAdapter updateAdapter;
    public final TimepointDeleteAdapter deleteAdapter;
    public final TimepointEnabledUpdate enabledUpdate;
    
    public TimepointDaoImpl(final BewetDatabase database) {
        this.database = database;
        this.insertAdapter = new TimepointInsertAdapter(database);
        this.updateAdapter = new TimepointUpdateAdapter(database);
        this.deleteAdapter = new TimepointDeleteAdapter(database);
        this.enabledUpdate = new TimepointEnabledUpdate(database);
    }
    
    @Override
    public final Object findTimepointById(final long id, final Continuation<? super Timepoint> continuation) {
        // One placeholder, bound to id on the calling thread before the Callable runs.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from timepoints where id = ?", 1);
        statement.bindLong(1, id);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.executeCancellable(this.database, false, cancellationSignal, new Callable<Timepoint>() {
            @Override
            public Timepoint call() {
                final RoomDatabase database = TimepointDaoImpl.this.database;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Ten columns are located by name and passed to the Timepoint constructor as
                    // id, time, is_enabled, then monday through sunday.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    final int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                    final int mondayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
                    final int tuesdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
                    final int wednesdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
                    final int thursdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
                    final int fridayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
                    final int saturdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
                    final int sundayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
                    Timepoint timepoint;
                    // No row with this id makes moveToFirst false, so the result is null.
                    if (cursor.moveToFirst()) {
                        // time is read as a plain int; each flag is stored as an integer and read
                        // as true when nonzero, e.g. monday = 1 and tuesday = 0 give monday true
                        // and tuesday false.
                        timepoint = new Timepoint(cursor.getLong(idIndex), cursor.getInt(timeIndex), cursor.getInt(isEnabledIndex) != 0, cursor.getInt(mondayIndex) != 0, cursor.getInt(tuesdayIndex) != 0, cursor.getInt(wednesdayIndex) != 0, cursor.getInt(thursdayIndex) != 0, cursor.getInt(fridayIndex) != 0, cursor.getInt(saturdayIndex) != 0, cursor.getInt(sundayIndex) != 0);
                    }
                    else {
                        timepoint = null;
                    }
                    return timepoint;
                }
                finally {
                    // Closing and releasing in finally returns the pooled query even when a column
                    // lookup throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public final Timepoint getTimepointById(final long id) {
        // Blocking counterpart of findTimepointById with the same SQL and mapping, returning on
        // the calling thread instead of through a Continuation.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from timepoints where id = ?", 1);
        statement.bindLong(1, id);
        final RoomDatabase database = this.database;
        // Throws on the main thread unless Room allows main-thread queries, so callers must
        // already be on a background thread.
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
            final int mondayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
            final int tuesdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
            final int wednesdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
            final int thursdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
            final int fridayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
            final int saturdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
            final int sundayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
            Timepoint timepoint;
            if (cursor.moveToFirst()) {
                timepoint = new Timepoint(cursor.getLong(idIndex), cursor.getInt(timeIndex), cursor.getInt(isEnabledIndex) != 0, cursor.getInt(mondayIndex) != 0, cursor.getInt(tuesdayIndex) != 0, cursor.getInt(wednesdayIndex) != 0, cursor.getInt(thursdayIndex) != 0, cursor.getInt(fridayIndex) != 0, cursor.getInt(saturdayIndex) != 0, cursor.getInt(sundayIndex) != 0);
            }
            else {
                timepoint = null;
            }
            return timepoint;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }
    
    @Override
    public final ArrayList getAllTimepoints() {
        // No WHERE and no ORDER BY, so every timepoint comes back in whatever order SQLite
        // produces.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from timepoints", 0);
        final RoomDatabase database = this.database;
        database.assertNotMainThread();
        // Committed after mapping; the cursor is closed and the query released in the inner
        // finally before endTransaction runs in the outer one.
        database.beginTransaction();
        try {
            final Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                final int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_enabled");
                final int mondayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
                final int tuesdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
                final int wednesdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
                final int thursdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
                final int fridayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
                final int saturdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
                final int sundayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
                // Sized from getCount; an empty table gives an empty list, never null.
                final ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(new Timepoint(cursor.getLong(idIndex), cursor.getInt(timeIndex), cursor.getInt(isEnabledIndex) != 0, cursor.getInt(mondayIndex) != 0, cursor.getInt(tuesdayIndex) != 0, cursor.getInt(wednesdayIndex) != 0, cursor.getInt(thursdayIndex) != 0, cursor.getInt(fridayIndex) != 0, cursor.getInt(saturdayIndex) != 0, cursor.getInt(sundayIndex) != 0));
                }
                database.setTransactionSuccessful();
                return list;
            }
            finally {
                cursor.close();
                statement.release();
            }
        }
        finally {
            database.endTransaction();
        }
    }
    
    @Override
    public final Flow observeAllTimepoints() {
        // Not released here; the query goes to TimepointFlowQuery with the timepoints table name,
        // so its lifetime follows that object.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from timepoints", 0);
        return QueryRunner.createFlow(this.database, true, new String[] { "timepoints" }, new TimepointFlowQuery(this, statement));
    }
    
    @Override
    public final Object updateTimepoint(final Timepoint timepoint, final Continuation<? super Integer> continuation) {
        return QueryRunner.execute(this.database, new Callable<Integer>() {
            @Override
            public Integer call() {
                final TimepointDaoImpl dao = TimepointDaoImpl.this;
                dao.database.beginTransaction();
                try {
                    // Runs inside the transaction opened above; the result is the count handle
                    // reports for this timepoint.
                    final int handled = dao.updateAdapter.handle(timepoint) + 0;
                    dao.database.setTransactionSuccessful();
                    return handled;
                }
                finally {
                    dao.database.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public final Object setTimepointEnabled(final long id, final boolean enabled, final Continuation<? super Integer> continuation) {
        return QueryRunner.execute(this.database, new Callable<Integer>() {
            @Override
            public Integer call() {
                final TimepointDaoImpl dao = TimepointDaoImpl.this;
                // The shared statement is acquired for each call and handed back in the finally
                // block, so the next call can reuse it.
                final SharedSQLiteStatement update = dao.enabledUpdate;
                final CompiledStatement statement = update.acquire();
                // Bind order follows the SQL in TimepointEnabledUpdate: index 1 is is_enabled as 1
                // or 0, index 2 the id, e.g. enabling id 7 binds 1 then 7.
                statement.bindLong(1, enabled ? 1L : 0L);
                statement.bindLong(2, id);
                dao.database.beginTransaction();
                try {
                    // The value executeUpdateDelete returns is boxed; an id that matches no row
                    // changes nothing.
                    final Integer value = statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                    return value;
                }
                finally {
                    dao.database.endTransaction();
                    // Release follows endTransaction, so the statement is handed back only after
                    // its work is committed or rolled back.
                    update.release(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public final Object insertTimepoint(final Timepoint timepoint, final Continuation<? super Long> continuation) {
        return QueryRunner.execute(this.database, new Callable<Long>() {
            @Override
            public Long call() {
                final TimepointDaoImpl dao = TimepointDaoImpl.this;
                dao.database.beginTransaction();
                try {
                    // Returns what insertAndReturnId reports; an exception skips
                    // setTransactionSuccessful, so the insert is rolled back.
                    final long insertedId = dao.insertAdapter.insertAndReturnId(timepoint);
                    dao.database.setTransactionSuccessful();
                    return insertedId;
                }
                finally {
                    dao.database.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public final Object deleteTimepoint(final Timepoint timepoint, final Continuation<? super Integer> continuation) {
        return QueryRunner.execute(this.database, new Callable<Integer>() {
            @Override
            public Integer call() {
                final TimepointDaoImpl dao = TimepointDaoImpl.this;
                dao.database.beginTransaction();
                try {
                    // Returns the count handle reports for deleting this timepoint, inside its own
                    // transaction.
                    final int handled = dao.deleteAdapter.handle(timepoint) + 0;
                    dao.database.setTransactionSuccessful();
                    return handled;
                }
                finally {
                    dao.database.endTransaction();
                }
            }
        }, continuation);
    }
}
