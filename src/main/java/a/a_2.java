package a;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room query helpers.
 */
public final class a_2 {
    private a_2() {
    }

    /** DBUtil.query */
    public static Cursor A(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** Preconditions.checkArgument */
    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
