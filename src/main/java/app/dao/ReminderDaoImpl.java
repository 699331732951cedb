/*
 * Implements ReminderDao over Room. Writes run inside a transaction through the inserter and
 * deleter helpers. Reads build a RoomSQLiteQuery and map cursor rows to Reminder. observeNextAfter
 * hands its bound query to ReminderNextFireCallable, which Room reruns whenever the reminders
 * table changes. The blocking methods assert they are not on the main thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.entity.Reminder;

import com.google.android.gms.internal.play_billing.k2_2;
import com.evrotor.bewet.database.BewetDatabase;

import java.util.ArrayList;
import java.util.Date;

public final class ReminderDaoImpl implements ReminderDao {
    public final RoomDatabase database;
    public final ReminderInserter reminderInserter;
    public final ReminderDeleter reminderDeleter;

    public ReminderDaoImpl(BewetDatabase bewetDatabase) {
        this.database = bewetDatabase;
        this.reminderInserter = new ReminderInserter(bewetDatabase);
        this.reminderDeleter = new ReminderDeleter(bewetDatabase);
        new ReminderUpdater(bewetDatabase);
    }

    @Override
    public final long insert(Reminder reminder) {
        // beginTransaction is paired with endTransaction in finally; if the insert call throws
        // before setTransactionSuccessful, endTransaction rolls the work back and nothing is
        // committed.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            long id = this.reminderInserter.h(reminder);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final int delete(Reminder reminder) {
        // Same transaction pattern as insert: the count from f is returned only after
        // setTransactionSuccessful, and a throw rolls the delete back.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            int deleted = this.reminderDeleter.f(reminder) + 0;
            this.database.setTransactionSuccessful();
            return deleted;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeNextAfter(Date date) {
        // The query selects at most one row, the earliest reminder strictly after date; a reminder
        // whose fire_at equals date is excluded by the > test.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from reminders where fire_at > ? order by fire_at asc limit 1", 1);
        Long fireAt = k2_2.d(date);
        // When k2_2.d yields null the parameter is bound as NULL; a comparison with NULL is never
        // true in SQL, so no row matches and each emission is null.
        if (fireAt == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, fireAt.longValue());
        }
        // The query is not released here because the callable keeps and reruns it. false runs each
        // read outside a transaction, and the table array makes Room re-emit after any change to
        // reminders.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"reminders"}, new ReminderNextFireCallable(this, query));
    }

    @Override
    public final Reminder findById(long reminderId) {
        // Returns null when no row has this id, since reminder is only assigned after moveToFirst
        // succeeds.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from reminders where id = ?", 1);
        query.bindLong(1, reminderId);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The ints from r7.b_2.t are used as column positions by every getter below, so they
            // are looked up once before any row is read.
            int idIndex = r7.b_2.t(cursor, "id");
            int timepointIdIndex = r7.b_2.t(cursor, "timepoint_id");
            int isPostponedIndex = r7.b_2.t(cursor, "is_postponed");
            int fireAtIndex = r7.b_2.t(cursor, "fire_at");
            Reminder reminder = null;
            Long fireAt = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long timepointId = cursor.getLong(timepointIdIndex);
                boolean isPostponed = false;
                // is_postponed is read as an integer and any nonzero value counts as true; both 1
                // and 2 give true, and only 0 gives false.
                if (cursor.getInt(isPostponedIndex) != 0) {
                    isPostponed = true;
                }
                // fire_at may be NULL; fireAt then stays null and k2_2.c receives null rather than
                // 0.
                if (!cursor.isNull(fireAtIndex)) {
                    fireAt = Long.valueOf(cursor.getLong(fireAtIndex));
                }
                reminder = new Reminder(id, timepointId, isPostponed, k2_2.c(fireAt));
            }
            return reminder;
        } finally {
            // Closing the cursor and releasing the query in finally runs even when mapping throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from reminders", 0);
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = r7.b_2.t(cursor, "id");
            int timepointIdIndex = r7.b_2.t(cursor, "timepoint_id");
            int isPostponedIndex = r7.b_2.t(cursor, "is_postponed");
            int fireAtIndex = r7.b_2.t(cursor, "fire_at");
            // The list is presized to the row count; an empty table yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long timepointId = cursor.getLong(timepointIdIndex);
                boolean isPostponed = false;
                if (cursor.getInt(isPostponedIndex) != 0) {
                    isPostponed = true;
                }
                // Same mapping as findById, with the NULL check for fire_at done inline.
                arrayList.add(new Reminder(id, timepointId, isPostponed, k2_2.c(cursor.isNull(fireAtIndex) ? null : Long.valueOf(cursor.getLong(fireAtIndex)))));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
