/*
 * Runs a Room migration in which the subclass receives the database wrapped in c_2 through a.
 */
package w1;

import androidx.sqlite.db.SupportSQLiteDatabase;

import a2.c_2;
import migrate.SchemaMigration;

/**
 * Room's Migration; a receives the database being migrated.
 */
public abstract class a_2 extends SchemaMigration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(c_2 db);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        c_2 handle = new c_2(db);
        // exit sits in finally, so the entered handle is left even when a throws.
        app.context.enter(handle);
        try {
            a(handle);
        } finally {
            app.context.exit();
        }
    }
}
