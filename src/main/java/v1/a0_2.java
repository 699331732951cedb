/*
 * Wraps Room's SharedSQLiteStatement so the subclass supplies only the SQL through c. Each acquire
 * should be paired with a release of the statement it returned, because Room reuses one compiled
 * statement while it is free; a and d are other names for the two.
 */
package v1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import sqlite.CompiledStatement;

/**
 * Room's SharedSQLiteStatement: c is the SQL, acquire (a) lends the statement, release (d) takes
 * it back.
 */
public abstract class a0_2 {
    private final SharedSQLiteStatement shared;

    public a0_2(RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return c();
            }
        };
    }

    public abstract String c();

    public CompiledStatement acquire() {
        return new CompiledStatement(shared.acquire());
    }

    public void release(z1.f_2 statement) {
        shared.release(statement.statement);
    }

    public CompiledStatement a() {
        return acquire();
    }

    public void d(z1.f_2 statement) {
        release(statement);
    }
}
