/*
 * Implements the database over SQLite. createOpenHelper wraps a version 5 schema delegate in an
 * OpenHelperBridge and hands it to the configured helper factory. The delegate creates, drops and
 * checks the five tables intakes, beverages, timepoints, weights and reminders, and forwards
 * create and open events to the registered callbacks in list order. createTracker watches the same
 * five tables, and each DAO accessor lazily builds one implementation per database instance, using
 * double-checked locking on this.
 */
package com.evrotor.bewet.database;

import android.content.Context;

import androidx.lifecycle.q0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.BeverageDaoImpl;
import app.dao.IntakeDao;
import app.dao.IntakeDao2;
import app.dao.IntakeDaoImpl;
import app.dao.ProgressRepository;
import app.dao.ReminderDao;
import app.dao.ReminderDaoImpl;
import app.dao.TimepointDaoImpl;
import app.dao.WeightDaoImpl;
import app.dao.WeightRepository;

import dbutil.DbUtils;

import migrate.SchemaMigration;

import runtime.Checks;

import schema.TableSchema;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import storage.ChangeTracker;
import storage.OpenHelperBridge;
import androidx.room.DatabaseConfiguration;
import storage.StoreDatabase;

public final class BewetDatabase_Impl extends BewetDatabase {
    /**
     * Volatile so that a thread seeing a non-null field on an accessor's unlocked fast path also
     * sees a fully constructed DAO; each field is written only inside synchronized (this).
     */
    public volatile BeverageDaoImpl beverageDao;
    public volatile IntakeDaoImpl intakeDao;
    public volatile WeightDaoImpl weightDao;
    public volatile TimepointDaoImpl timepointDao;
    public volatile ReminderDaoImpl reminderDao;

    @Override
    public final ChangeTracker createTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Names the same five tables that createAllTables makes; both maps passed to the tracker
        // start empty.
        return new ChangeTracker(this, hashMap, hashMap2, "intakes", "beverages", "timepoints", "weights", "reminders");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // The delegate reports schema version 5, which is also the target of the last migration,
        // Migration4To5, added in BewetDatabase.create.
        OpenHelperBridge openHelper = new OpenHelperBridge(databaseConfig, new OpenHelperBridge.SchemaDelegate(5) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Every statement uses IF NOT EXISTS, so running this over a database that already
                // holds some of these tables leaves those tables untouched. Only intakes gets an
                // index, on beverage_id; the other four tables have none.
                db.execSQL("CREATE TABLE IF NOT EXISTS `intakes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `beverage_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `amount_raw` REAL NOT NULL, `intake_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_intakes_beverage_id` ON `intakes` (`beverage_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `beverages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `color` TEXT NOT NULL, `percent` REAL NOT NULL, `order_num` INTEGER NOT NULL, `is_water` INTEGER NOT NULL, `is_alcohol` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `timepoints` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `is_enabled` INTEGER NOT NULL, `monday` INTEGER NOT NULL, `tuesday` INTEGER NOT NULL, `wednesday` INTEGER NOT NULL, `thursday` INTEGER NOT NULL, `friday` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `weights` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` REAL NOT NULL, `weighted_at` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timepoint_id` INTEGER NOT NULL, `is_postponed` INTEGER NOT NULL, `fire_at` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash, and this literal is the same string passed as
                // the first hash argument to OpenHelperBridge below, so the two are kept as one
                // value.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bdf4add79055a20a54d8e9879ff2193')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the five tables in the order they are created; room_master_table is left
                // in place.
                db.execSQL("DROP TABLE IF EXISTS `intakes`");
                db.execSQL("DROP TABLE IF EXISTS `beverages`");
                db.execSQL("DROP TABLE IF EXISTS `timepoints`");
                db.execSQL("DROP TABLE IF EXISTS `weights`");
                db.execSQL("DROP TABLE IF EXISTS `reminders`");
                StoreDatabase database = BewetDatabase_Impl.this;
                // The loop calls no callback method: getClass only dereferences each entry, so a
                // null entry throws NullPointerException.
                List list = database.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.callbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                StoreDatabase database = BewetDatabase_Impl.this;
                // A null list means no callbacks were given; otherwise each one runs in list
                // order, by index, with the newly created database.
                List list = database.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.callbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database field is set and the tracker initialised before any callback's
                // onOpen runs, so callbacks can already use the database through this instance.
                BewetDatabase_Impl.this.database = db;
                BewetDatabase_Impl.this.initTracker(db);
                List list = BewetDatabase_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BewetDatabase_Impl.this.callbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate() {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before any migration step, with the work left to DbUtils.dropFtsTriggers.
                DbUtils.dropFtsTriggers(db);
            }

            @Override
            public final OpenHelperBridge.Validation validate(SupportSQLiteDatabase db) {
                // Tables are checked in a fixed order, intakes first, and the method returns at
                // the first mismatch, so later tables are not read in that call. Each expected
                // column map is sized to its table's column count, here 6 for intakes.
                HashMap hashMap = new HashMap(6);
                // In every table, id is the only column given 1 as the first argument, matching
                // its PRIMARY KEY in createAllTables; every column passes true last, and every
                // column in createAllTables is NOT NULL.
                hashMap.put("id", new TableSchema.Column(1, 1, "id", "INTEGER", null, true));
                hashMap.put("beverage_id", new TableSchema.Column(0, 1, "beverage_id", "INTEGER", null, true));
                hashMap.put("amount", new TableSchema.Column(0, 1, "amount", "REAL", null, true));
                hashMap.put("amount_raw", new TableSchema.Column(0, 1, "amount_raw", "REAL", null, true));
                hashMap.put("intake_at", new TableSchema.Column(0, 1, "intake_at", "INTEGER", null, true));
                hashMap.put("updated_at", new TableSchema.Column(0, 1, "updated_at", "INTEGER", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // The set holding this index must list index_intakes_beverage_id on beverage_id,
                // ascending, to agree with the CREATE INDEX in createAllTables; the other set, of
                // size 0, stays empty.
                hashSet2.add(new TableSchema.Index("index_intakes_beverage_id", false, Arrays.asList("beverage_id"), Arrays.asList("ASC")));
                TableSchema intakesExpected = new TableSchema("intakes", hashMap, hashSet, hashSet2);
                TableSchema intakesFound = TableSchema.read(db, "intakes");
                // Example: if a seventh column is added to the intakes CREATE statement but not to
                // this map, the schema read from the database differs, equals fails, and the
                // method returns a failure whose message names intakes and its entity class and
                // prints both the expected and found schemas.
                if (!intakesExpected.equals(intakesFound)) {
                    return new OpenHelperBridge.Validation("intakes(com.evrotor.bewet.database.entities.IntakeEntity).\n Expected:\n" + intakesExpected + "\n Found:\n" + intakesFound, false);
                }
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("id", new TableSchema.Column(1, 1, "id", "INTEGER", null, true));
                hashMap2.put("name", new TableSchema.Column(0, 1, "name", "TEXT", null, true));
                hashMap2.put("icon", new TableSchema.Column(0, 1, "icon", "TEXT", null, true));
                hashMap2.put("color", new TableSchema.Column(0, 1, "color", "TEXT", null, true));
                hashMap2.put("percent", new TableSchema.Column(0, 1, "percent", "REAL", null, true));
                hashMap2.put("order_num", new TableSchema.Column(0, 1, "order_num", "INTEGER", null, true));
                hashMap2.put("is_water", new TableSchema.Column(0, 1, "is_water", "INTEGER", null, true));
                hashMap2.put("is_alcohol", new TableSchema.Column(0, 1, "is_alcohol", "INTEGER", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                // beverages has 8 columns and two empty expected sets, matching a CREATE statement
                // that declares no index.
                TableSchema beveragesExpected = new TableSchema("beverages", hashMap2, hashSet3, hashSet4);
                TableSchema beveragesFound = TableSchema.read(db, "beverages");
                if (!beveragesExpected.equals(beveragesFound)) {
                    return new OpenHelperBridge.Validation("beverages(com.evrotor.bewet.database.entities.BeverageEntity).\n Expected:\n" + beveragesExpected + "\n Found:\n" + beveragesFound, false);
                }
                HashMap hashMap3 = new HashMap(10);
                hashMap3.put("id", new TableSchema.Column(1, 1, "id", "INTEGER", null, true));
                hashMap3.put("time", new TableSchema.Column(0, 1, "time", "INTEGER", null, true));
                hashMap3.put("is_enabled", new TableSchema.Column(0, 1, "is_enabled", "INTEGER", null, true));
                hashMap3.put("monday", new TableSchema.Column(0, 1, "monday", "INTEGER", null, true));
                hashMap3.put("tuesday", new TableSchema.Column(0, 1, "tuesday", "INTEGER", null, true));
                hashMap3.put("wednesday", new TableSchema.Column(0, 1, "wednesday", "INTEGER", null, true));
                hashMap3.put("thursday", new TableSchema.Column(0, 1, "thursday", "INTEGER", null, true));
                hashMap3.put("friday", new TableSchema.Column(0, 1, "friday", "INTEGER", null, true));
                hashMap3.put("saturday", new TableSchema.Column(0, 1, "saturday", "INTEGER", null, true));
                hashMap3.put("sunday", new TableSchema.Column(0, 1, "sunday", "INTEGER", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                // timepoints has id, time, is_enabled and one column per weekday, 10 in all, with
                // no index.
                TableSchema timepointsExpected = new TableSchema("timepoints", hashMap3, hashSet5, hashSet6);
                TableSchema timepointsFound = TableSchema.read(db, "timepoints");
                if (!timepointsExpected.equals(timepointsFound)) {
                    return new OpenHelperBridge.Validation("timepoints(com.evrotor.bewet.database.entities.TimepointEntity).\n Expected:\n" + timepointsExpected + "\n Found:\n" + timepointsFound, false);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("id", new TableSchema.Column(1, 1, "id", "INTEGER", null, true));
                hashMap4.put("value", new TableSchema.Column(0, 1, "value", "REAL", null, true));
                hashMap4.put("weighted_at", new TableSchema.Column(0, 1, "weighted_at", "INTEGER", null, true));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                // weights has 3 columns and no index.
                TableSchema weightsExpected = new TableSchema("weights", hashMap4, hashSet7, hashSet8);
                TableSchema weightsFound = TableSchema.read(db, "weights");
                if (!weightsExpected.equals(weightsFound)) {
                    return new OpenHelperBridge.Validation("weights(com.evrotor.bewet.database.entities.WeightEntity).\n Expected:\n" + weightsExpected + "\n Found:\n" + weightsFound, false);
                }
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("id", new TableSchema.Column(1, 1, "id", "INTEGER", null, true));
                hashMap5.put("timepoint_id", new TableSchema.Column(0, 1, "timepoint_id", "INTEGER", null, true));
                hashMap5.put("is_postponed", new TableSchema.Column(0, 1, "is_postponed", "INTEGER", null, true));
                hashMap5.put("fire_at", new TableSchema.Column(0, 1, "fire_at", "INTEGER", null, true));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                // reminders has 4 columns; timepoint_id is a plain INTEGER column here, with no
                // index or other set entry expected.
                TableSchema remindersExpected = new TableSchema("reminders", hashMap5, hashSet9, hashSet10);
                TableSchema remindersFound = TableSchema.read(db, "reminders");
                if (!remindersExpected.equals(remindersFound)) {
                    return new OpenHelperBridge.Validation("reminders(com.evrotor.bewet.database.entities.ReminderEntity).\n Expected:\n" + remindersExpected + "\n Found:\n" + remindersFound, false);
                }
                // Reached only when all five tables equal their expected schemas; success carries
                // a null message.
                return new OpenHelperBridge.Validation(null, true);
            }
        }, "8bdf4add79055a20a54d8e9879ff2193", "1c645bcc03526ee22d633a2e67d706ea");
        Context context = databaseConfig.context;
        Checks.paramNotNull(context, "context");
        String stringOrNull = databaseConfig.name;
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, stringOrNull, openHelper, false, false);
        // The helper is built by the configuration's own factory, with openHelper passed as the
        // Configuration callback, so the delegate above is reached through it.
        SupportSQLiteOpenHelper databaseArc = databaseConfig.sqliteOpenHelperFactory.create(configuration);
        return databaseArc;
    }

    @Override
    public final List autoMigrations(LinkedHashMap autoMigrations) {
        // No automatic migrations: the list is empty whatever map is passed, so every version step
        // relies on the migrations added in BewetDatabase.create.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set<Class<? extends q0_2>> requiredMigrationSpecs() {
        // No migration spec classes are required, and a fresh empty set is returned on each call.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> requiredTypeConverters() {
        // Each of the five DAO interfaces maps to an empty list, so none of them lists a required
        // type converter.
        HashMap map = new HashMap();
        map.put(ProgressRepository.class, Collections.emptyList());
        map.put(WeightRepository.class, Collections.emptyList());
        map.put(ReminderDao.class, Collections.emptyList());
        map.put(IntakeDao2.class, Collections.emptyList());
        map.put(IntakeDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ProgressRepository beverageDao() {
        BeverageDaoImpl beverageDaoVar;
        // The unlocked fast path serves every call after the DAO exists. The re-check inside the
        // lock means two threads racing on first use still create only one BeverageDaoImpl. The
        // lock is this, shared by all five accessors, so one first-time creation briefly blocks
        // the others.
        if (this.beverageDao != null) {
            return this.beverageDao;
        }
        synchronized (this) {
            try {
                if (this.beverageDao == null) {
                    this.beverageDao = new BeverageDaoImpl(this);
                }
                beverageDaoVar = this.beverageDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return beverageDaoVar;
    }

    @Override
    public final WeightRepository intakeDao() {
        IntakeDaoImpl intakeDaoVar;
        // Same double-checked pattern: one IntakeDaoImpl per database, returned as
        // WeightRepository.
        if (this.intakeDao != null) {
            return this.intakeDao;
        }
        synchronized (this) {
            try {
                if (this.intakeDao == null) {
                    this.intakeDao = new IntakeDaoImpl(this);
                }
                intakeDaoVar = this.intakeDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intakeDaoVar;
    }

    @Override
    public final ReminderDao reminderDao() {
        ReminderDaoImpl reminderDaoVar;
        // Same pattern for the single ReminderDaoImpl.
        if (this.reminderDao != null) {
            return this.reminderDao;
        }
        synchronized (this) {
            try {
                if (this.reminderDao == null) {
                    this.reminderDao = new ReminderDaoImpl(this);
                }
                reminderDaoVar = this.reminderDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return reminderDaoVar;
    }

    @Override
    public final IntakeDao2 timepointDao() {
        TimepointDaoImpl timepointDaoVar;
        // Same pattern: one TimepointDaoImpl per database, returned as IntakeDao2.
        if (this.timepointDao != null) {
            return this.timepointDao;
        }
        synchronized (this) {
            try {
                if (this.timepointDao == null) {
                    this.timepointDao = new TimepointDaoImpl(this);
                }
                timepointDaoVar = this.timepointDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return timepointDaoVar;
    }

    /**
     * The same pattern, creating a WeightDaoImpl kept in the weightDao field.
     */
    @Override
    public final IntakeDao weightDao() {
        WeightDaoImpl weightDaoVar;
        if (this.weightDao != null) {
            return this.weightDao;
        }
        synchronized (this) {
            try {
                if (this.weightDao == null) {
                    this.weightDao = new WeightDaoImpl(this);
                }
                weightDaoVar = this.weightDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return weightDaoVar;
    }
}
