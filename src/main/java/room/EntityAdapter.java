/*
 * Maps its base's short abstract methods onto readable abstract ones: c returns createQuery's SQL,
 * and e casts the statement to CompiledStatement and passes it to bind.
 */
package room;

import androidx.room.RoomDatabase;

import sqlite.CompiledStatement;

/**
 * An entity adapter (see v1.h_2) whose SQL is createQuery and whose binding is bind.
 */
public abstract class EntityAdapter extends v1.h_2 {
    public EntityAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }

    public abstract String createQuery();

    public abstract void bind(CompiledStatement statement, Object entity);

    @Override
    public final String c() {
        return createQuery();
    }

    @Override
    public final void e(z1.f_2 statement, Object entity) {
        // The cast throws ClassCastException if the statement passed in is not a
        // CompiledStatement.
        bind((CompiledStatement) statement, entity);
    }
}
