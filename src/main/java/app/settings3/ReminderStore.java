/*
 * Opens the "bewet.reminders" preferences file and, on first construction, migrates notification
 * settings from the older "default" file. Most values are written only when they differ from what
 * the new store already yields, so matching settings leave keys unset and defaults in force.
 * Accessor methods create a new typed preference on each call (BooleanPref, IntPref, WeekdaysPref
 * or EnumPref), all over the same flow and prefs. The migration reads and writes through these
 * accessors, so their keys and defaults shape the result.
 */
package app.settings3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.settings2.Carbonation;
import app.settings2.ServingSize;
import com.google.android.gms.internal.ads.sj1;

public final class ReminderStore {

    public final FlowablePreferences store;

    public ReminderStore(Application context) {
        SharedPreferences prefs = context.getSharedPreferences("bewet.reminders", Context.MODE_PRIVATE);
        store = new FlowablePreferences(prefs);

        // One-time migration of the reminder settings from the legacy "default" preferences file
        if (!prefs.getBoolean("is_migrated_from_v1", false)) {
            SharedPreferences prevPrefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);

            final SharedPreferences.Editor editor = prevPrefs.edit();

            // Runs the same version loop as ProfileStore on the same legacy file. After either
            // store has written version 4, the other store's loop body no longer runs.
            for (int i = prevPrefs.getInt("prefs_version", 4); i < 4; ) {
                switch (++i) {
                    case 4:
                        if (prevPrefs.getBoolean("ads_is_personalized", false)) {
                            editor.putInt("ads_is_personalized_v2", 1)
                                  .apply();
                        }
                }
            }

            editor.putInt("prefs_version", 4)
                  .apply();

            // The legacy defaults here are true, so only an explicit false is carried over; the
            // boolean copies below follow the same rule against their own defaults.
            if (!prevPrefs.getBoolean("notifications_is_enabled", true)) {
                enabledPref().setValue(false);
            }

            if (!prevPrefs.getBoolean("notifications_is_auto", true)) {
                sj1.b(prefs, "automode_is_enabled", Boolean.FALSE);
            }

            // Start and end times are compared with the current value and written only on a
            // difference. Their defaults, 8 * 100 and 22 * 100, equal the legacy defaults of 800
            // and 2200.
            if (startTimePref().get() != prevPrefs.getInt("notifications_start_time", 800)) {
                startTimePref().setValue(prevPrefs.getInt("notifications_start_time", 800));
            }

            if (endTimePref().get() != prevPrefs.getInt("notifications_end_time", 2200)) {
                endTimePref().setValue(prevPrefs.getInt("notifications_end_time", 2200));
            }

            // The default of 60 * 60 * 1000 gives 3,600,000 in both files, so an untouched legacy
            // interval is never written.
            if (intervalPref().get() != prevPrefs.getInt("notifications_interval", 60 * 60 * 1000)) {
                intervalPref().setValue(prevPrefs.getInt("notifications_interval", 60 * 60 * 1000));
            }

            // The list holds comma-separated three-letter day names. A non-null value that differs
            // is written raw through the pref's own prefs and key, without a setValue call.
            String weekdays = prevPrefs.getString("notifications_weekdays", "mon,tue,wed,thu,fri,sat,sun");
            if (!wb.i_2.a(weekdaysPref().get(), weekdays) && weekdays != null) {
                WeekdaysPref pref = weekdaysPref();
                pref.prefs.edit().putString(pref.key, weekdays).apply();
            }

            // -1 marks a missing iteration; otherwise the next channel id is one past it, so 4
            // becomes 5.
            if (prevPrefs.getLong("notifications_channel_iteration", -1L) > -1L) {
                store.longFlow("notification_channel_next_id", 1L)
                     .setValue(prevPrefs.getLong("notifications_channel_iteration", -1L) + 1L);
            }

            // The custom title and message are copied only when present; a null leaves the new
            // keys unset.
            if (prevPrefs.getString("notifications_custom_title", null) != null) {
                String title = prevPrefs.getString("notifications_custom_title", null);
                wb.i_2.b(title);
                prefs.edit().putString("notification_title", title).apply();
            }

            if (prevPrefs.getString("notifications_custom_message", null) != null) {
                String message = prevPrefs.getString("notifications_custom_message", null);
                wb.i_2.b(message);
                prefs.edit().putString("notification_message", message).apply();
            }

            if (!prevPrefs.getBoolean("notifications_ignore_intakes", true)) {
                sj1.b(prefs, "is_ignore_intakes", Boolean.FALSE);
            }

            if (prevPrefs.getBoolean("notifications_ignore_daily_target", false)) {
                sj1.b(prefs, "is_ignore_target", Boolean.TRUE);
            }

            if (!prevPrefs.getBoolean("notifications_with_sound", true)) {
                soundEnabledPref().setValue(false);
            }

            if (prevPrefs.getBoolean("notifications_sound_as_alarm", false)) {
                sj1.b(prefs, "sound_as_alarm", Boolean.TRUE);
            }

            // "drop" matches the DROP default, so nothing is written for it; bubbles, pouring and
            // system map to their enum values.
            switch (prevPrefs.getString("notifications_sound_name", "drop")) {
                case "drop":
                    break;
                case "bubbles":
                    soundNamePref().setValue(Carbonation.BUBBLES);
                    break;
                case "pouring":
                    soundNamePref().setValue(Carbonation.POURING);
                    break;
                case "system":
                    soundNamePref().setValue(Carbonation.SYSTEM);
                    break;
                default:
                    // Any other stored name is a custom sound URI
                    soundNamePref().setValue(Carbonation.CUSTOM);
                    String soundUri = prevPrefs.getString("notifications_sound_name", "drop");
                    wb.i_2.b(soundUri);
                    // The raw stored name is kept under "sound_uri" to go with CUSTOM.
                    prefs.edit().putString("sound_uri", soundUri).apply();
                    break;
            }

            if (!prevPrefs.getBoolean("notifications_vibrate", true)) {
                vibrationEnabledPref().setValue(false);
            }

            // Type 1 matches the SHORT_TWO default and is skipped. Codes 0 and 2–5 map to their
            // patterns, and any other number reaches default and writes SHORT_TWO, so 7 gives
            // SHORT_TWO.
            if (prevPrefs.getInt("notifications_vibration_type", 1) != 1) {
                switch (prevPrefs.getInt("notifications_vibration_type", 1)) {
                    case 0:
                        vibrationPatternPref().setValue(ServingSize.SHORT_ONE);
                        break;
                    case 1:
                    default:
                        vibrationPatternPref().setValue(ServingSize.SHORT_TWO);
                        break;
                    case 2:
                        vibrationPatternPref().setValue(ServingSize.SHORT_THREE);
                        break;
                    case 3:
                        vibrationPatternPref().setValue(ServingSize.LONG_ONE);
                        break;
                    case 4:
                        vibrationPatternPref().setValue(ServingSize.LONG_TWO);
                        break;
                    case 5:
                        vibrationPatternPref().setValue(ServingSize.LONG_THREE);
                        break;
                }
            }

            // Written after all copies, so an interrupted migration repeats on the next
            // construction.
            sj1.b(prefs, "is_migrated_from_v1", Boolean.TRUE);
        }

    }

    /**
     * BooleanPref on "is_enabled", defaulting to true.
     */
    @NonNull
    public final BooleanPref enabledPref() {
        return new BooleanPref(store.flow, store.prefs, "is_enabled", true);
    }

    @NonNull
    public final IntPref intervalPref() {
        return new IntPref(store.flow, store.prefs, "automode_interval", 60 * 60 * 1000);
    }

    @NonNull
    public final IntPref startTimePref() {
        return new IntPref(store.flow, store.prefs, "automode_start_time", 8 * 100);
    }

    @NonNull
    public final IntPref endTimePref() {
        return new IntPref(store.flow, store.prefs, "automode_end_time", 22 * 100);
    }

    /**
     * WeekdaysPref sets its own key, so only the flow and prefs are passed.
     */
    @NonNull
    public final WeekdaysPref weekdaysPref() {
        return new WeekdaysPref(store.flow, store.prefs);
    }

    @NonNull
    public final BooleanPref soundEnabledPref() {
        return new BooleanPref(store.flow, store.prefs, "sound_is_enabled", true);
    }

    @NonNull
    public final EnumPref soundNamePref() {
        return new EnumPref<>(store.flow, store.prefs, "sound_name", Carbonation.class, Carbonation.DROP);
    }

    @NonNull
    public final BooleanPref vibrationEnabledPref() {
        return new BooleanPref(store.flow, store.prefs, "vibration_is_enabled", true);
    }

    @NonNull
    public final EnumPref vibrationPatternPref() {
        return new EnumPref<>(store.flow, store.prefs, "vibration_pattern_id", ServingSize.class, ServingSize.SHORT_TWO);
    }
}
