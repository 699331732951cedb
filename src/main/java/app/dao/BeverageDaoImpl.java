/*
 * Maps rows of the beverages table to Beverage objects and back, offering single-row reads, a
 * blocking read, an observable list and transactional writes. Reads acquire a pooled
 * RoomSQLiteQuery, bind any id, open a cursor through Room's DBUtil, copy the first or every row
 * into Beverage instances, then close the cursor and release the query. Writes wrap one adapter
 * call in begin, mark-successful and end transaction steps, so a thrown exception leaves nothing
 * committed. Suspending methods hand their work to QueryRunner as a Callable with the caller's
 * Continuation; the list flow delegates row mapping to BeverageListQuery, which reads this DAO's
 * database field.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.evrotor.bewet.database.BewetDatabase;
import kotlin.coroutines.Continuation;
import cursors.CursorUtil;
import androidx.room.util.DBUtil;
import model.Beverage;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import runner.QueryRunner;

import java.util.List;
import java.util.concurrent.Callable;

public final class BeverageDaoImpl implements BeverageDao {
    /**
     * Public so helpers such as BeverageListQuery can run their queries against the same database
     * as this DAO.
     */
    public final RoomDatabase database;
    public final BeverageInsertAdapter insertAdapter;
    public final BeverageDeleteAdapter deleteAdapter;
    public final BeverageUpdateAdapter updateAdapter;
    public final BeverageOrderUpdateStatement orderAdapter;

    /**
     * Every adapter receives this same database, so the statements they run belong to the database
     * whose transactions this DAO begins and ends.
     */
    public BeverageDaoImpl(final BewetDatabase database) {
        this.database = database;
        this.insertAdapter = new BeverageInsertAdapter(database);
        this.deleteAdapter = new BeverageDeleteAdapter(database);
        this.updateAdapter = new BeverageUpdateAdapter(database);
        this.orderAdapter = new BeverageOrderUpdateStatement(database);
    }

    @Override
    public final Object loadEntry(final long id, final Continuation<? super Beverage> continuation) {
        // The second argument of acquire counts the placeholders and must match the bind calls,
        // here one for the id.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from beverages where id = ?", 1);
        statement.bindLong(1, id);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // call() performs the read when QueryRunner invokes it; the second argument is false here
        // with no transaction in call(), whereas getMaxOrderNum passes true and opens one.
        return QueryRunner.executeCancellable(this.database, false, cancellationSignal, new Callable<Beverage>() {
            @Override
            public Beverage call() {
                final RoomDatabase database = BeverageDaoImpl.this.database;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Columns are located by name, so the mapping does not depend on the order
                    // select * returns them in; the eight indexes feed the eight Beverage
                    // constructor arguments.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    final int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    final int percentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                    final int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
                    final int isWaterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_water");
                    final int isAlcoholIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_alcohol");
                    Beverage beverage;
                    // moveToFirst is false when no row has this id, which yields a null result
                    // rather than an exception.
                    if (cursor.moveToFirst()) {
                        final long beverageId = cursor.getLong(idIndex);
                        String name;
                        // name, icon and color may be SQL NULL; checking isNull first keeps a NULL
                        // column as a Java null instead of relying on what getString returns for
                        // it.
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
                        // percent is read as a double, order_num as an int, and is_water and
                        // is_alcohol as integers where any nonzero value means true, e.g. a stored
                        // 1 gives true and 0 gives false.
                        beverage = new Beverage(beverageId, name, icon, color, cursor.getDouble(percentIndex), cursor.getInt(orderNumIndex), cursor.getInt(isWaterIndex) != 0, cursor.getInt(isAlcoholIndex) != 0);
                    }
                    else {
                        beverage = null;
                    }
                    return beverage;
                }
                finally {
                    // Runs even when mapping throws; because release happens inside call(), the
                    // pooled query goes back only after call() has run.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow getEntriesFlow() {
        // Ascending order_num sets the list order; rows sharing an order_num come in no guaranteed
        // order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from beverages order by order_num asc", 0);
        // The query goes to BeverageListQuery, which keeps it across calls instead of releasing it
        // after one run; the array names beverages as the table this flow reads.
        return QueryRunner.createFlow(this.database, true, new String[] { "beverages" }, new BeverageListQuery(this, statement));
    }

    @Override
    public final Object fetchFirst(final Continuation<? super Beverage> continuation) {
        // limit 1 with ascending order_num picks the smallest order_num, e.g. order_nums 3, 1 and
        // 2 return the row with 1; an empty table gives null, with mapping and cleanup as in
        // loadEntry.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from beverages order by order_num asc limit 1", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.executeCancellable(this.database, false, cancellationSignal, new Callable<Beverage>() {
            @Override
            public Beverage call() {
                final RoomDatabase database = BeverageDaoImpl.this.database;
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    final int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    final int percentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                    final int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
                    final int isWaterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_water");
                    final int isAlcoholIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_alcohol");
                    Beverage beverage;
                    if (cursor.moveToFirst()) {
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
                        beverage = new Beverage(beverageId, name, icon, color, cursor.getDouble(percentIndex), cursor.getInt(orderNumIndex), cursor.getInt(isWaterIndex) != 0, cursor.getInt(isAlcoholIndex) != 0);
                    }
                    else {
                        beverage = null;
                    }
                    return beverage;
                }
                finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object saveEntry(final Beverage beverage, final Continuation<? super Long> continuation) {
        return QueryRunner.execute(this.database, new Callable<Long>() {
            @Override
            public Long call() {
                final BeverageDaoImpl dao = BeverageDaoImpl.this;
                // setTransactionSuccessful runs only after insertAndReturnId returns, so an
                // exception skips it and endTransaction rolls the insert back.
                dao.database.beginTransaction();
                try {
                    // Returns whatever insertAndReturnId reports; a Beverage with id 0 is inserted
                    // with NULL for id because of the nullif in BeverageInsertAdapter.
                    final long insertedId = dao.insertAdapter.insertAndReturnId(beverage);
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
    public final Object saveAll(final List<Beverage> list, final Continuation<? super Unit> continuation) {
        // Room's withTransaction runs the InsertAllCall block inside one suspending transaction,
        // so if the block throws, none of its writes are kept.
        return RoomDatabaseKt.withTransaction(this.database, new InsertAllCall(this, list), continuation);
    }

    @Override
    public final Object storeEntry(final long id, final int orderNum, final Continuation<? super Unit> continuation) {
        // UpdateOrderCallable is given orderNum first and id second, the reverse of this method's
        // parameter order.
        return QueryRunner.execute(this.database, new UpdateOrderCallable(this, orderNum, id), continuation);
    }

    @Override
    public final Object getMaxOrderNum(final Continuation<? super Integer> continuation) {
        // max() over an empty table still returns one row whose value is SQL NULL, which the check
        // below turns into a null Integer rather than 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select max(order_num) from beverages", 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return QueryRunner.executeCancellable(this.database, true, cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                final RoomDatabase database = BeverageDaoImpl.this.database;
                database.beginTransaction();
                try {
                    final Cursor cursor = DBUtil.query(database, statement, false, null);
                    try {
                        Integer value;
                        // Column 0 is the only column; e.g. order_nums 2 and 5 give 5, and no rows
                        // give null, which callers must handle.
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            value = cursor.getInt(0);
                        }
                        else {
                            value = null;
                        }
                        // Marked successful only after the value is read; endTransaction in the
                        // outer finally runs after the cursor is closed and the query released.
                        database.setTransactionSuccessful();
                        return value;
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
        }, continuation);
    }

    @Override
    public final Beverage getWaterEntry() {
        // Blocking, so the caller's thread runs the query; if several rows have is_water = 1 only
        // the first the cursor returns is used, and with no ORDER BY which one is not fixed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from beverages where is_water = 1", 0);
        final RoomDatabase database = this.database;
        // Room's assertNotMainThread throws on the main thread unless the database allows
        // main-thread queries, so callers must already be on a background thread.
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            final int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            final int percentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
            final int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
            final int isWaterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_water");
            final int isAlcoholIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_alcohol");
            Beverage beverage;
            if (cursor.moveToFirst()) {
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
                beverage = new Beverage(beverageId, name, icon, color, cursor.getDouble(percentIndex), cursor.getInt(orderNumIndex), cursor.getInt(isWaterIndex) != 0, cursor.getInt(isAlcoholIndex) != 0);
            }
            else {
                beverage = null;
            }
            return beverage;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final Object updateEntry(final Beverage beverage, final Continuation<? super Integer> continuation) {
        // Same transaction pattern as saveEntry; the result is the count handle reports for this
        // one beverage.
        return QueryRunner.execute(this.database, new Callable<Integer>() {
            @Override
            public Integer call() {
                final BeverageDaoImpl dao = BeverageDaoImpl.this;
                dao.database.beginTransaction();
                try {
                    final int handled = dao.updateAdapter.handle(beverage) + 0;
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
    public final Object deleteEntry(final Beverage beverage, final Continuation<? super Integer> continuation) {
        // The delete SQL matches on id alone, so only beverage.id decides which row goes; the
        // other fields of the passed object play no part.
        return QueryRunner.execute(this.database, new Callable<Integer>() {
            @Override
            public Integer call() {
                final BeverageDaoImpl dao = BeverageDaoImpl.this;
                dao.database.beginTransaction();
                try {
                    final int handled = dao.deleteAdapter.handle(beverage) + 0;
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
