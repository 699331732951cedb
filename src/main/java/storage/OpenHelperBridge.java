/*
 * Opens the database through Room's RoomOpenHelper with the given identity and legacy hashes.
 * SchemaDelegate routes Room's schema check to validate and its post-migration hook to an
 * onPostMigrate that takes no arguments; Validation is what validate hands back to Room.
 */
package storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's RoomOpenHelper; SchemaDelegate and Validation hand the generated schema code on to
 * RoomOpenHelper.Delegate and its ValidationResult.
 */
public class OpenHelperBridge extends RoomOpenHelper {
    public OpenHelperBridge(DatabaseConfiguration configuration, SchemaDelegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class SchemaDelegate extends RoomOpenHelper.Delegate {
        public SchemaDelegate(int version) {
            super(version);
        }

        public abstract Validation validate(SupportSQLiteDatabase db);

        public abstract void onPostMigrate();

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return validate(db);
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            // The database is not passed on, so the argument-free onPostMigrate has to work
            // without it.
            onPostMigrate();
        }
    }

    public static class Validation extends RoomOpenHelper.ValidationResult {
        /**
         * The message comes first here and is moved after the validity flag for Room's
         * ValidationResult.
         */
        public Validation(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
