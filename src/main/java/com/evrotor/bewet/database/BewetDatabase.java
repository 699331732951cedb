/*
 * Declares the database's five DAO accessors and the one place it is built. DatabaseBuilder.create
 * passes the name bewet, adds the four migrations and a BeverageSeeder callback, then builds and
 * casts the result. Companion.create only forwards to DatabaseBuilder.create.
 */
package com.evrotor.bewet.database;

import android.content.Context;

import com.google.android.gms.internal.ads.o90;

import app.dao.IntakeDao;
import app.dao.IntakeDao2;
import app.dao.ProgressRepository;
import app.dao.ReminderDao;
import app.dao.WeightRepository;
import app.seed.BeverageSeeder;

import migrations.Migration1To2;
import migrations.Migration2To3;
import migrations.Migration3To4;
import migrations.Migration4To5;

import runtime.Checks;

import storage.StoreDatabase;

public abstract class BewetDatabase extends StoreDatabase {
    public abstract ProgressRepository beverageDao();

    public abstract WeightRepository intakeDao();

    public abstract ReminderDao reminderDao();

    public abstract IntakeDao2 timepointDao();

    public abstract IntakeDao weightDao();

    public static final class DatabaseBuilder {
        public static BewetDatabase create(Context context) {
            Checks.paramNotNull(context, "context");
            StoreDatabase.Builder builder = o90.p(context, BewetDatabase.class, "bewet");
            // The migrations step from version 1 to 5 one version at a time; 5 is the schema
            // version given to the delegate in BewetDatabase_Impl.
            builder.addMigrations(new Migration1To2(context), new Migration2To3(), new Migration3To4(), new Migration4To5());
            BeverageSeeder callback = new BeverageSeeder(context);
            builder.addCallback(callback);
            return (BewetDatabase) builder.build();
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public BewetDatabase create(Context context) {
            return DatabaseBuilder.create(context);
        }
    }
}
