package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.android.gms.internal.play_billing.k2_2;

import entity.WeightRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

// Reads every row of the recent weights query into a list
public final class RecentWeightsCallable implements Callable {
    // To look up the database from a given DAO
    public final WeightDaoImpl dao;

    // The prepared statement (SQL query) to run
    public final RoomSQLiteQuery statement;

    // Build the callable running the SELECT * FROM weights ... query.
    public RecentWeightsCallable(WeightDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement outlives each call and is freed only in finalize. observeAllOrdered builds
     * this with a statement bound to LIMIT 6.
     */
    @Override
    public final Object call() {
        // Run the prepared query and get a cursor over its result rows
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);

        // Map the query statement's result columns into Kotlin/Java objects.
        // Since there will be one result table, we convert it into a
        // list of weight records.
        ArrayList<WeightRecord> items;

        try {
            // Get the index of those columns in the table
            int idColumnIndex = r7.b_2.t(cursor, "id");
            int valueColumnIndex = r7.b_2.t(cursor, "value");
            int weightedAtColumnIndex = r7.b_2.t(cursor, "weighted_at");

            // Build a list of the size we're going to fill and return
            items = new ArrayList<>(cursor.getCount());

            // An empty result gives an empty list, never null.
            while (cursor.moveToNext()) { // Iterate through the result rows - the cursor remembers
                // Get the values of the respective columns described by the indices for this result row
                long id = cursor.getLong(idColumnIndex);
                double value = cursor.getDouble(valueColumnIndex);
                // A NULL weighted_at is passed on as null instead of being read with getLong.
                Date weightedAt = k2_2.c(
                        cursor.isNull(weightedAtColumnIndex) ? null : cursor.getLong(weightedAtColumnIndex)
                );

                // Prepare the entry object and add it to the output list
                items.add(new WeightRecord(
                        id,
                        value,
                        weightedAt
                ));
            }
        } finally { cursor.close(); } // Make sure we close the cursor at the end, even if there's an exception
        return items;
    }

    // Make sure we free up the SQL query resource in android
    @Override
    public final void finalize() {
        // Runs only at garbage collection, so the statement stays held for as long as the callable
        // is reachable.
        statement.release();
    }
}
