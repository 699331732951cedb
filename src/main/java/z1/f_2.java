/*
 * A thin wrapper over one SupportSQLiteStatement. Each named bind or execute method forwards to
 * the statement, and each short-named method forwards to its named twin, so both call styles reach
 * the same statement.
 */
package z1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement handed out by the DAO adapters; each call hands on to Room's
 * SupportSQLiteStatement. bindString and Y take the value before the index.
 */
public class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    /**
     * Callers pass the value first, and it is reordered into the statement's (index, value) form;
     * indices start at 1, as in SQLite.
     */
    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    /**
     * Returns the row count that the statement's executeUpdateDelete reports.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    /**
     * O, v, x, Y and r mirror bindLong, bindNull, bindDouble, bindString and executeUpdateDelete
     * one to one, with the same argument order.
     */
    public void O(int index, long value) {
        bindLong(index, value);
    }

    public void v(int index) {
        bindNull(index);
    }

    public void x(int index, double value) {
        bindDouble(index, value);
    }

    public void Y(String value, int index) {
        bindString(value, index);
    }

    public int r() {
        return executeUpdateDelete();
    }
}
