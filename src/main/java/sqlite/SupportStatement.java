/*
 * Hands the SQLite statement to the z1.f_2 constructor and adds no behaviour of its own.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The statement type app/dao binds through (see z1.f_2).
 */
public class SupportStatement extends z1.f_2 {
    public SupportStatement(SupportSQLiteStatement statement) {
        super(statement);
    }
}
