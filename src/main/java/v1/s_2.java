package v1;

import androidx.room.RoomDatabase;

/**
 * Room's RoomDatabase with the short member names some DAOs call.
 */
public abstract class s_2 extends RoomDatabase {
    public void b() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void p() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }
}
