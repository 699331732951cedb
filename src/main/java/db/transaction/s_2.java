/*
 * Declares b_2, a Room callback whose onCreate wraps the new database in a c_2 and passes it to a.
 */
package db.transaction;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import a2.c_2;

/**
 * Holds b_2, Room's RoomDatabase.Callback; a runs when the database is created.
 */
public final class s_2 {
    private s_2() {
    }

    public abstract static class b_2 extends RoomDatabase.Callback {
        public abstract void a(c_2 database);

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c_2 handle = new c_2(db);
            app.context.enter(handle);
            try {
                a(handle);
            } finally {
                // exit is in finally, so every enter made here is paired with an exit even when a
                // throws.
                app.context.exit();
            }
        }
    }
}
