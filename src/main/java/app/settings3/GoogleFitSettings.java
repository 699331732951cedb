/*
 * Holds the Google Fit sync settings in the "bewet.googlefit" file through a FlowablePreferences
 * store. On first construction it runs the same prefs_version upgrade of the v1 "default" file as
 * the Drive settings. It then copies the enabled flag, the water and weight export and import
 * flags, and the last-import times into the new keys, and sets is_migrated_from_v1 so the block
 * runs once.
 */
package app.settings3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.sj1;

/**
 * Google Fit Settings
 *
 * Usage:
 * <code>
 *      GoogleFitSettings googleFitSettings = new GoogleFitSettings(context);
 * </code>
 *
 * @param context Context instance
 */
public final class GoogleFitSettings {

    /**
     *  Pref store
     */
    public final FlowablePreferences store;

    // The import workers' name for store
    public final FlowablePreferences preferences;

    /**
     * Google Fit Settings
     *
     * @param context Context instance
     */
    public GoogleFitSettings(Application context) {

        SharedPreferences prefs = context.getSharedPreferences("bewet.googlefit", Context.MODE_PRIVATE);
        this.store = new FlowablePreferences(prefs);
        this.preferences = this.store;

        if (!Boolean.valueOf(prefs.getBoolean("is_migrated_from_v1", false))) {
            // Migrate settings from v1
            SharedPreferences oldPrefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = oldPrefs.edit();
            // apply updates the in-memory values at once, so whichever of this class and the Drive
            // settings runs second reads version 4 and skips the loop.
            int prefs_version = oldPrefs.getInt("prefs_version", 4);
            while (prefs_version < 4) {
                prefs_version++;
                switch (prefs_version) {
                    case 4:
                        if (oldPrefs.getBoolean("ads_is_personalized", false)) {
                            editor.putInt("ads_is_personalized_v2", 1);
                            editor.apply();
                            break;
                        } else {
                            break;
                        }
                }
            }
            editor.putInt("prefs_version", 4).apply();
            if (oldPrefs.getBoolean("google_fit_is_enabled", false)) {
                // This writes is_enabled, the key that googleFitEnabledPref reads.
                this.googleFitEnabledPref().setValue(Boolean.TRUE);
            }

            if (oldPrefs.getBoolean("google_fit_water_export", false)) {
                this.waterExportPref().setValue(Boolean.TRUE);
            }
            if (oldPrefs.getBoolean("google_fit_water_import", false)) {
                sj1.b(this.store.prefs, "water_import_is_enabled", Boolean.TRUE);
            }
            // Only a positive timestamp is copied, so a v1 value of 0 leaves water_import_at
            // unset.
            if (oldPrefs.getLong("google_fit_water_import_at", 0) > 0) {
                this.store.longFlow("water_import_at", 0).setValue(oldPrefs.getLong("google_fit_water_import_at", 0));
            }

            if (oldPrefs.getBoolean("google_fit_weight_export", false)) {
                this.weightExportPref().setValue(Boolean.TRUE);
            }
            if (oldPrefs.getBoolean("google_fit_weight_import", false)) {
                sj1.b(this.store.prefs, "weight_import_is_enabled", Boolean.TRUE);
            }
            if (oldPrefs.getLong("google_fit_weight_import_at", 0) > 0) {
                // As with water, a v1 weight import time of 0 is not copied.
                this.store.longFlow("weight_import_at", 0).setValue(oldPrefs.getLong("google_fit_weight_import_at", 0));
            }

            sj1.b(prefs, "is_migrated_from_v1", Boolean.TRUE);
        }
    }

    /**
     * Each call returns a new wrapper over the same store, so a value written through one wrapper
     * is read by the others.
     */
    public final BooleanPref waterExportPref() {
        return new BooleanPref(this.store.flow, this.store.prefs, "water_export_is_enabled", false);
    }

    public final BooleanPref weightExportPref() {
        return new BooleanPref(this.store.flow, this.store.prefs, "weight_export_is_enabled", false);
    }

    /**
     * This flag defaults to false, so Google Fit stays off until it is enabled or the v1 flag was
     * true.
     */
    public final BooleanPref googleFitEnabledPref() {
        return new BooleanPref(this.store.flow, this.store.prefs, "is_enabled", false);
    }
}
