/*
 * Holds the Drive backup settings in the "bewet.googledrive" file through a FlowablePreferences
 * store. On first construction it brings the shared v1 "default" file up to prefs_version 4 and
 * copies the v1 automatic-backup flag into is_enabled. It then sets is_migrated_from_v1, so the
 * block runs once.
 */
package app.settings3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.sj1;

/**
 * Google Drive Settings
 *
 * Usage:
 * <code>
 *      GoogleDriveSettings googleDriveSettings = new GoogleDriveSettings(context);
 * </code>
 *
 * @param context Context instance
 */
public final class GoogleDriveSettings {

    /**
     *  Pref store
     */
    public final FlowablePreferences store;

    // The backup screen's name for store
    public final FlowablePreferences preferences;

    /**
     * Google Drive Settings
     *
     * @param context Context instance
     */
    public GoogleDriveSettings(Application context) {
        SharedPreferences prefs = context.getSharedPreferences("bewet.googledrive", Context.MODE_PRIVATE);
        this.store = new FlowablePreferences(prefs);
        this.preferences = this.store;

        if (!Boolean.valueOf(prefs.getBoolean("is_migrated_from_v1", false))) {
            // Migrate settings from v1
            SharedPreferences oldPrefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = oldPrefs.edit();
            // A missing version counts as 4, so the loop runs only for files that recorded an
            // older version. For example, version 3 steps once to 4 and, if ads_is_personalized is
            // true, writes ads_is_personalized_v2 as 1.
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
            // Only a true v1 flag is copied; otherwise is_enabled stays unset.
            if (oldPrefs.getBoolean("backup_auto_is_enabled", false)) {
                sj1.b(this.store.prefs, "is_enabled", Boolean.TRUE);
            }

            sj1.b(prefs, "is_migrated_from_v1", Boolean.TRUE);
        }
    }
}
