/*
 * dropFtsTriggers passes db to Room's DBUtil.dropFtsSyncTriggers, which removes that database's
 * FTS sync triggers.
 */
package dbutil;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbUtils {
    private DbUtils() {
    }

    public static void dropFtsTriggers(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
