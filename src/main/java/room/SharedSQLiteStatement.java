/*
 * Abstract shared statement whose base method c is final here and forwards to createQuery, so
 * subclasses only supply the SQL.
 */
package room;

import androidx.room.RoomDatabase;

/**
 * A shared statement (see v1.a0_2) whose SQL is createQuery.
 */
public abstract class SharedSQLiteStatement extends v1.a0_2 {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    public abstract String createQuery();

    @Override
    public final String c() {
        return createQuery();
    }
}
