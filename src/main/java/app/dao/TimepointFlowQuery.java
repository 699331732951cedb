/*
 * Runs the timepoints query and turns each cursor row into a Timepoint. The read happens inside a
 * database transaction, so all rows come from one consistent view. The same RoomSQLiteQuery is
 * used again on every call.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import cursors.CursorUtil;
import androidx.room.util.DBUtil;
import model.Timepoint;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads all timepoints for TimepointDaoImpl.observeAllTimepoints; the statement lives as long as
 * the flow.
 */
public final class TimepointFlowQuery implements Callable {
    public final TimepointDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TimepointFlowQuery(final TimepointDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final RoomDatabase database = this.dao.database;
        // The steps must happen in this order: begin, read, mark successful, close the cursor,
        // end. An exception skips setTransactionSuccessful, so endTransaction rolls back.
        database.beginTransaction();
        try {
            // false returns the cursor uncopied, and null means the query has no cancellation
            // signal.
            final Cursor cursor = DBUtil.query(database, this.statement, false, null);
            try {
                // Column positions are looked up once, by name, before the loop, so every row is
                // then read by index.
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
                // The list is sized to the row count. An empty table gives an empty list, never
                // null.
                final ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Booleans are stored as integers, so any non-zero value reads as true. For
                    // example, a row 5, 480, 1, 1, 0 gives id 5, time 480, enabled, Monday on and
                    // Tuesday off.
                    list.add(new Timepoint(cursor.getLong(idIndex), cursor.getInt(timeIndex), cursor.getInt(isEnabledIndex) != 0, cursor.getInt(mondayIndex) != 0, cursor.getInt(tuesdayIndex) != 0, cursor.getInt(wednesdayIndex) != 0, cursor.getInt(thursdayIndex) != 0, cursor.getInt(fridayIndex) != 0, cursor.getInt(saturdayIndex) != 0, cursor.getInt(sundayIndex) != 0));
                }
                database.setTransactionSuccessful();
                return list;
            }
            finally {
                // The cursor closes before the outer finally ends the transaction, on success or
                // failure.
                cursor.close();
            }
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
