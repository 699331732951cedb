/*
 * Lets migrations and the seeder reach the database through static calls. enter binds a c_2 handle
 * to the current thread, S and P act on it, and exit clears it. The class also adapts two
 * statement bases, so subclasses supply their SQL as createQuery and their binding as bind.
 */
package app;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

import a2.c_2;
import sqlite.SupportStatement;

/**
 * Room's statement helpers under the names app/dao uses, and the static calls the migrations and
 * the seeder make on the database they are currently running on.
 */
public final class context {
    /**
     * This is a ThreadLocal, so two threads running database work at once each see only their own
     * handle.
     */
    private static final ThreadLocal<c_2> current = new ThreadLocal<>();

    private context() {
    }

    /**
     * Must be called before S and P, on the same thread. A second enter replaces the first handle.
     */
    public static void enter(c_2 db) {
        current.set(db);
    }

    /**
     * remove drops the thread's entry entirely, so a pooled thread carries no leftover handle into
     * later work.
     */
    public static void exit() {
        current.remove();
    }

    /** Inserts one beverage row and returns its id. */
    public static long S(ContentValues values) {
        // Uses CONFLICT_ABORT: a row that breaks a constraint is not written. On success the new
        // row's id is returned.
        return current.get().db.insert("beverages", SQLiteDatabase.CONFLICT_ABORT, values);
    }

    /** Marks the transaction the migration began as successful. */
    public static void P() {
        // Without this call, endTransaction through c_2.f rolls back the migration's work.
        current.get().db.setTransactionSuccessful();
    }

    /** An entity adapter (see v1.h_2) whose SQL is createQuery and whose binding is bind. */
    public abstract static class EntityAdapter extends v1.h_2 {
        public EntityAdapter(RoomDatabase database, int kind) {
            super(database, kind);
        }

        public abstract String createQuery();

        public abstract void bind(SupportStatement statement, Object entity);

        @Override
        public final String c() {
            return createQuery();
        }

        @Override
        public final void e(z1.f_2 statement, Object entity) {
            // The cast assumes every statement handed in is a SupportStatement.
            bind((SupportStatement) statement, entity);
        }
    }

    /** A shared statement (see v1.a0_2) whose SQL is createQuery. */
    public abstract static class SharedStatement extends v1.a0_2 {
        public SharedStatement(RoomDatabase database) {
            super(database);
        }

        public abstract String createQuery();

        @Override
        public final String c() {
            return createQuery();
        }
    }
}
