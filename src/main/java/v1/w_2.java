package v1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled query with its bound arguments: Room's RoomSQLiteQuery.
 */
public class w_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected w_2(String sql, int argCount) {
        query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    public static w_2 d(String sql, int argCount) {
        return new w_2(sql, argCount);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    public void release() {
        query.release();
    }

    public void O(int index, long value) {
        bindLong(index, value);
    }

    public void v(int index) {
        bindNull(index);
    }

    public void h() {
        release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
