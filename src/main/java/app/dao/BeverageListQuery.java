/*
 * Runs the ordered beverages query that BeverageDaoImpl.getEntriesFlow hands it and returns every
 * row as a Beverage in an ArrayList. Each call opens a transaction, reads through Room's DBUtil,
 * maps rows by column name and commits, but leaves the RoomSQLiteQuery it holds unreleased so the
 * same query can run again on the next call.
 */
package app.dao;

import android.database.Cursor;

import cursors.CursorUtil;
import androidx.room.util.DBUtil;
import model.Beverage;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BeverageListQuery implements Callable {
    public final BeverageDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public BeverageListQuery(final BeverageDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Uses the DAO's public database field, so this read and the DAO's writes go to one
        // database; the transaction is ended in the outer finally whether mapping succeeds or
        // throws.
        final RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            final Cursor cursor = DBUtil.query(database, this.statement, false, null);
            try {
                final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                final int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                final int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                final int percentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                final int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
                final int isWaterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_water");
                final int isAlcoholIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_alcohol");
                // getCount sizes the list up front; an empty table gives an empty list, never
                // null.
                final ArrayList list = new ArrayList(cursor.getCount());
                // A new cursor starts before the first row, so moveToNext visits every row in
                // query order, smallest order_num first.
                while (cursor.moveToNext()) {
                    final long beverageId = cursor.getLong(idIndex);
                    String name;
                    if (cursor.isNull(nameIndex)) {
                        name = null;
                    }
                    else {
                        name = cursor.getString(nameIndex);
                    }
                    String icon;
                    if (cursor.isNull(iconIndex)) {
                        icon = null;
                    }
                    else {
                        icon = cursor.getString(iconIndex);
                    }
                    String color;
                    if (cursor.isNull(colorIndex)) {
                        color = null;
                    }
                    else {
                        color = cursor.getString(colorIndex);
                    }
                    list.add(new Beverage(beverageId, name, icon, color, cursor.getDouble(percentIndex), cursor.getInt(orderNumIndex), cursor.getInt(isWaterIndex) != 0, cursor.getInt(isAlcoholIndex) != 0));
                }
                // Commits only after all rows are mapped; the inner finally closes the cursor
                // before the outer finally ends the transaction.
                database.setTransactionSuccessful();
                return list;
            }
            finally {
                // Only the cursor is closed here, so the statement stays usable for later calls.
                cursor.close();
            }
        }
        finally {
            database.endTransaction();
        }
    }

    // The statement is kept for repeated flow queries and only released when this query is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
