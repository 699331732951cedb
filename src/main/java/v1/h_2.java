/*
 * Wraps one of Room's entity adapters so a subclass supplies only the SQL through c and the
 * binding of one entity through e. The constructor's kind picks the adapter: 1 builds the
 * insertion adapter, any other value builds the delete-or-update one, and the unused field stays
 * null.
 */
package v1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.CompiledStatement;

/**
 * An entity adapter: kind 1 inserts (Room's EntityInsertionAdapter), kind 0 updates or deletes
 * (EntityDeletionOrUpdateAdapter). c is the SQL, e binds one entity.
 */
public abstract class h_2 {
    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> change;

    public h_2(RoomDatabase database, int kind) {
        if (kind == 1) {
            insertion = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return c();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    // Each bind wraps Room's statement in a new CompiledStatement so that e works
                    // on the z1.f_2 type.
                    e(new CompiledStatement(statement), entity);
                }
            };
            change = null;
        } else {
            change = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return c();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    e(new CompiledStatement(statement), entity);
                }
            };
            insertion = null;
        }
    }

    public abstract String c();

    public abstract void e(z1.f_2 statement, Object entity);

    /**
     * Only an adapter built with kind 1 has insertion set; the call returns the new row id.
     */
    public final long insertAndReturnId(Object entity) {
        return insertion.insertAndReturnId(entity);
    }

    /**
     * Only an adapter built with a kind other than 1 has change set; the call returns the number
     * of rows changed.
     */
    public final int handle(Object entity) {
        return change.handle(entity);
    }

    public final long h(Object entity) {
        return insertAndReturnId(entity);
    }

    public final int f(Object entity) {
        return handle(entity);
    }
}
