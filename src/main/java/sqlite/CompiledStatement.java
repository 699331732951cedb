/*
 * Adds nothing to SupportStatement; it only passes the SQLite statement up the constructor chain.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The statement type app/dao binds through (see z1.f_2).
 */
public class CompiledStatement extends SupportStatement {
    public CompiledStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
