/*
 * Keeps the app's settings in the "bewet.app" SharedPreferences file through one
 * FlowablePreferences store and returns typed preference objects for each setting. The constructor
 * runs a one-time migration: unless is_migrated_from_v1 is set, it reads the v1 PreferenceStore,
 * copies only the values that differ from their v1 defaults, and then sets the flag so later
 * constructions skip the copy. Most accessors build a new wrapper over the store's shared flow and
 * preferences on every call, so the wrappers hold no state of their own. Several methods are
 * alternate names that return the same preference.
 */
package app.settings3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.sj1;

import app.prefs.PreferenceStore;
import app.settings2.PowerMode;
import app.settings2.UnitSystem;
import app.stats.Period;
import app.text.TextFormat;
import app.util.Checks;

import java.util.Locale;

/**
 * App Settings
 *
 * @param context Context instance
 */
public final class AppSettings {

    /**
     *  Pref store
     */
    public final FlowablePreferences store;

    // The review dialog's name for the same store
    public final FlowablePreferences preferences;
    /**
     * This is a third alias of store, so all three fields refer to one object and a write through
     * any of them is seen by the others.
     */
    public final FlowablePreferences flowablePreferences;

    /**
     * App Settings
     *
     * @param context Context instance
     */
    public AppSettings(Application context) {
        // The migration flag lives in this same file as the new settings, so clearing the file
        // also reruns the migration.
        SharedPreferences prefs = context.getSharedPreferences("bewet.app", Context.MODE_PRIVATE);
        this.store = new FlowablePreferences(prefs);
        this.preferences = this.store;
        this.flowablePreferences = this.store;

        // The flag is written only at the end of this block, so a throw midway repeats the whole
        // migration next time. Each step overwrites a value rather than adding to it, so a rerun
        // gives the same result.
        if (!Boolean.valueOf(prefs.getBoolean("is_migrated_from_v1", false))) {
            // Migrate settings from v1
            PreferenceStore oldPrefs = new PreferenceStore(context);

            // 0 is the v1 default, so only a recorded first-run time is copied.
            if (oldPrefs.prefs.getLong("first_run_at", 0) > 0) {
                this.firstRunAtPref().setValue(oldPrefs.prefs.getLong("first_run_at", 0));
            }
            // v1 stored whether the tutorial should still show, so false there is written here as
            // tutorial_is_shown set to true.
            if (!oldPrefs.prefs.getBoolean("is_show_tutorial", true)) {
                sj1.b(prefs, "tutorial_is_shown", Boolean.TRUE);
            }
            if (!oldPrefs.prefs.getBoolean("analytics_is_enabled", true)) {
                this.analyticsPref().setValue(Boolean.FALSE);
            }
            if (!oldPrefs.prefs.getBoolean("crashlytics_is_enabled", true)) {
                this.crashlyticsPref().setValue(Boolean.FALSE);
            }
            // 0 means unset in v1; in that case the new default of 2 stays.
            if (oldPrefs.prefs.getInt("firstday_of_week", 0) != 0) {
                this.firstDayOfWeekPref().setValue(oldPrefs.prefs.getInt("firstday_of_week", 0));
            }
            if (oldPrefs.prefs.getBoolean("no_ads_is_purchased", false)) {
                this.premiumPref().setValue(Boolean.TRUE);
            }
            if (oldPrefs.prefs.getString("app_language", null) != null) {
                String locale = oldPrefs.prefs.getString("app_language", null);
                // Lower-casing is used only for the comparison. PT-PT becomes pt, while any other
                // value is stored as read, with its original case.
                locale = locale.toLowerCase(Locale.ROOT);
                if (Checks.areEqual(locale, "pt-pt")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("locale", "pt");
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("locale", oldPrefs.prefs.getString("app_language", null));
                    editor.apply();
                }
            }
            // follow_system becomes AUTO, on becomes ON, and any other string except off becomes
            // OFF. off, the v1 default, writes nothing, which leaves night_mode unset.
            if (oldPrefs.prefs.getString("app_night_mode", "off") != null
                && !Checks.areEqual(oldPrefs.prefs.getString("app_night_mode", "off"), "off")) {
                this.nightModePref().setValue(
                    Checks.areEqual(oldPrefs.prefs.getString("app_night_mode", "off"), "follow_system") ?
                        PowerMode.AUTO :
                        Checks.areEqual(oldPrefs.prefs.getString("app_night_mode", "off"), "on") ?
                            PowerMode.ON :
                            PowerMode.OFF
                );
            }

            // Old 0 maps to METRIC and 1 to IMPERIAL. An absent key, or any other number, leaves the
            // new default, METRIC.
            if (oldPrefs.prefs.getInt("unit_system", -1) == 0) {
                this.unitSystemPref().setValue(UnitSystem.METRIC);
            } else if (oldPrefs.prefs.getInt("unit_system", -1) == 1) {
                this.unitSystemPref().setValue(UnitSystem.IMPERIAL);
            }

            // Each slot is compared with its v1 default (150, 200, 250, 300, the same as
            // quickAmountPref's defaults) and copied only if it changed. For example, a v1 slot 2
            // of 330 is stored as 330.0.
            if (oldPrefs.getQuickAmount(1) != 150) {
                this.quickAmountPref(1).setValue((double) oldPrefs.getQuickAmount(1));
            }
            if (oldPrefs.getQuickAmount(2) != 200) {
                this.quickAmountPref(2).setValue((double) oldPrefs.getQuickAmount(2));
            }
            if (oldPrefs.getQuickAmount(3) != 250) {
                this.quickAmountPref(3).setValue((double) oldPrefs.getQuickAmount(3));
            }
            if (oldPrefs.getQuickAmount(4) != 300) {
                this.quickAmountPref(4).setValue((double) oldPrefs.getQuickAmount(4));
            }

            if (oldPrefs.prefs.getBoolean("user_app_is_rated", false)) {
                sj1.b(prefs, "review_app_is_rated", Boolean.TRUE);
            }
            if (oldPrefs.prefs.getBoolean("user_app_rate_shown", false)) {
                sj1.b(prefs, "review_app_is_shown", Boolean.TRUE);
            }
            if (oldPrefs.prefs.getBoolean("user_app_rate_dont_show", false)) {
                sj1.b(prefs, "review_app_is_dont_show", Boolean.TRUE);
            }
            // Only a positive next-show time is copied, under the key that the rate dialog reads.
            if (oldPrefs.prefs.getLong("user_app_rate_next_time", 0) > 0) {
                this.store.longFlow("review_app_next_show_at", 0).setValue(oldPrefs.prefs.getLong("user_app_rate_next_time", 0));
            }

            // Set last, so the flag marks a migration that ran to the end.
            sj1.b(prefs, "is_migrated_from_v1", Boolean.TRUE);
        }
    }

    public final EnumPref<PowerMode> nightModePref() {
        // With nothing stored, or a stored name that matches no constant, the value is AUTO.
        return new EnumPref(this.store.flow, this.store.prefs, "night_mode", PowerMode.class, PowerMode.AUTO);
    }

    public final IntPref firstDayOfWeekPref() {
        // With nothing stored, the value is 2; the migration writes here only when the v1 value
        // was non-zero.
        return new IntPref(this.store.flow, this.store.prefs, "firstday_of_week", 2);
    }

    public final BooleanPref premiumPref() {
        return new BooleanPref(this.store.flow, this.store.prefs, "is_premium", false);
    }

    public final LongPref firstRunAtPref() {
        return this.store.longFlow("first_run_at", 0);
    }

    // The rate dialog counts its first delay from the first run
    public final LongPref installedAtPref() {
        return firstRunAtPref();
    }

    public final BooleanPref crashlyticsPref() {
        // The default is false, so crash reporting stays off until it is enabled.
        return new BooleanPref(this.store.flow, this.store.prefs, "crashlytics_is_enabled", false);
    }

    public final BooleanPref analyticsPref() {
        // The default is false, so analytics stays off until it is enabled.
        return new BooleanPref(this.store.flow, this.store.prefs, "analytics_is_enabled", false);
    }

    public final EnumPref statsPeriodPref() {
        return new EnumPref(this.store.flow, this.store.prefs, "stats_screen_period", Period.class, Period.WEEK);
    }

    public final EnumPref unitSystemPref() {
        return new EnumPref(this.store.flow, this.store.prefs, "unit_system", UnitSystem.class, UnitSystem.METRIC);
    }

    public final DoublePref quickAmountPref(int type) {
        // The key is quick_amount_ followed by the slot number, for example quick_amount_3 with
        // default 250.
        String key = TextFormat.concat("quick_amount_", type);
        double defValue;
        switch (type) {
            case 1:
                defValue = 150;
                break;
            case 2:
                defValue = 200;
                break;
            case 3:
                defValue = 250;
                break;
            // Any other slot, such as 0 or 5, gets its own key but shares the default of 300.
            default:
                defValue = 300;
                break;
        }
        // The returned DoublePref keeps the value as raw long bits.
        return this.store.floatFlow(key, defValue);
    }

    // WeightFormatter's name for unitSystemPref.
    public final EnumPref getUnitSystemPref() {
        return unitSystemPref();
    }

    // The unit dialog's name for unitSystemPref
    public final EnumPref unitSystemSetting() {
        return unitSystemPref();
    }

    // The data usage screen's name for crashlyticsPref
    public final BooleanPref reportingPref() {
        return crashlyticsPref();
    }

    // The statistics view model's names for statsPeriodPref and firstDayOfWeekPref.
    @SuppressWarnings("unchecked")
    public final EnumPref<Period> getStatsPeriodPref() {
        return statsPeriodPref();
    }

    public final IntPref getFirstDayOfWeekPref() {
        return firstDayOfWeekPref();
    }
}
