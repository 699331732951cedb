/*
 * Migrations call o for plain SQL and i for updates. i returns the number of rows changed, and
 * conflictAlgorithm takes SQLiteDatabase's CONFLICT_ constants.
 */
package a2;

import android.content.ContentValues;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database handle migrations and the seeder write through; each call hands on to Room's
 * SupportSQLiteDatabase.
 */
public final class c_2 implements z1.b_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void o(String sql) {
        db.execSQL(sql);
    }

    public int i(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
        return db.update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    public void g() {
        db.beginTransaction();
    }

    /**
     * Ends the transaction that g began. Unless app.context.P marked it successful first, its
     * changes roll back.
     */
    public void f() {
        db.endTransaction();
    }
}
