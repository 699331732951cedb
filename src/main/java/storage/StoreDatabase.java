/*
 * Connects RoomDatabase's hooks to abstract methods with other names: createTracker,
 * autoMigrations, requiredMigrationSpecs and requiredTypeConverters supply what Room asks for.
 * init keeps the configured callbacks, initTracker sets Room's database field and starts the
 * invalidation tracker on an opened database, and clearAllTables empties every user table.
 */
package storage;

import android.database.Cursor;

import androidx.lifecycle.q0_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database under the names the generated BewetDatabase_Impl uses for its hooks.
 */
public abstract class StoreDatabase extends RoomDatabase {
    public List<RoomDatabase.Callback> callbacks;
    public SupportSQLiteDatabase database;

    public abstract ChangeTracker createTracker();

    public abstract List autoMigrations(LinkedHashMap autoMigrations);

    public abstract Set<Class<? extends q0_2>> requiredMigrationSpecs();

    public abstract Map<Class<?>, List<Class<?>>> requiredTypeConverters();

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        callbacks = configuration.callbacks;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createTracker();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The specs are copied into a LinkedHashMap, so the subclass sees them in the caller's
        // iteration order and its changes never reach the caller's map.
        return autoMigrations(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>(requiredMigrationSpecs());
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return requiredTypeConverters();
    }

    public void initTracker(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Room's assertNotMainThread throws on the main thread unless main-thread queries were
        // allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // SQLite's internal tables and Room's and Android's bookkeeping tables are skipped, so
        // they keep their rows; the names are collected and the cursor is closed before the
        // transaction starts.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('room_master_table', 'android_metadata')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs after endTransaction even if a delete failed; VACUUM is skipped
            // while an outer transaction is still open, because SQLite can't vacuum inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
