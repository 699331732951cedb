package androidx.lifecycle;

import androidx.room.migration.AutoMigrationSpec;

/**
 * Room's AutoMigrationSpec as BewetDatabase_Impl names it.
 */
public interface q0_2 extends AutoMigrationSpec {
}
