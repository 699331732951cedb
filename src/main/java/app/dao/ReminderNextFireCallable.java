/*
 * Runs the single-row next-reminder query for ReminderDaoImpl.observeNextAfter and maps that row
 * to a Reminder, or returns null when nothing matches. The query arrives already bound and is kept
 * for the callable's whole life, so Room can call it again after each table change and reuse the
 * same query. Each call opens its own cursor and closes only that.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.entity.Reminder;

import com.google.android.gms.internal.play_billing.k2_2;

import java.util.concurrent.Callable;

public final class ReminderNextFireCallable implements Callable<Reminder> {
    public final ReminderDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ReminderNextFireCallable(ReminderDaoImpl reminderDaoImpl, RoomSQLiteQuery statement) {
        this.dao = reminderDaoImpl;
        this.statement = statement;
    }

    // The query is released only when this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public Reminder call() {
        RoomDatabase database = this.dao.database;
        // The database is taken from the DAO on every call; no thread assertion is made here
        // because Room decides where the Flow runs this.
        Cursor cursor = DBUtil.query(database, this.statement, false, null);
        try {
            int idIndex = r7.b_2.t(cursor, "id");
            int timepointIdIndex = r7.b_2.t(cursor, "timepoint_id");
            int isPostponedIndex = r7.b_2.t(cursor, "is_postponed");
            int fireAtIndex = r7.b_2.t(cursor, "fire_at");
            Reminder reminder = null;
            Long fireAt = null;
            // Only the first row is read, and the SQL's limit 1 means there is never more than
            // one.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long timepointId = cursor.getLong(timepointIdIndex);
                boolean isPostponed = false;
                if (cursor.getInt(isPostponedIndex) != 0) {
                    isPostponed = true;
                }
                if (!cursor.isNull(fireAtIndex)) {
                    fireAt = Long.valueOf(cursor.getLong(fireAtIndex));
                }
                reminder = new Reminder(id, timepointId, isPostponed, k2_2.c(fireAt));
            }
            return reminder;
        } finally {
            // Only the cursor is closed; releasing statement here would break the next rerun
            // triggered by a table change.
            cursor.close();
        }
    }
}
