/*
 * Abstract Room migration base that passes the start and end schema versions straight on to
 * Migration.
 */
package migrate;

import androidx.room.migration.Migration;

/**
 * Room's Migration as the generated code names it.
 */
public abstract class SchemaMigration extends Migration {
    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
