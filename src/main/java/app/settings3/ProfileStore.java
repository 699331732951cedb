/*
 * Opens the "bewet.profile" preferences file, wraps it in FlowablePreferences, and on first
 * construction copies profile values from the older "default" file, converting scales and codes as
 * it goes. The accessor methods build typed preferences over the shared store for target, weight,
 * gender, activity and temperature. The migration writes through those same accessors, so their
 * keys and defaults decide where migrated values land. The "is_migrated_from_v1" flag is written
 * only after every copy.
 */
package app.settings3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.settings2.Gender;
import app.settings2.Strength;
import app.settings2.Temperature;
import com.google.android.gms.internal.ads.sj1;

public final class ProfileStore {

    /**
     * Wraps the profile SharedPreferences; its flow and prefs fields are handed to every EnumPref
     * built below.
     */
    public final FlowablePreferences store;

    public ProfileStore(Application context) {
        SharedPreferences prefs = context.getSharedPreferences("bewet.profile", Context.MODE_PRIVATE);
        store = new FlowablePreferences(prefs);

        // One-time migration of the profile values from the legacy "default" preferences file
        if (!prefs.getBoolean("is_migrated_from_v1", false)) {
            SharedPreferences prevPrefs = context.getSharedPreferences("default", Context.MODE_PRIVATE);

            final SharedPreferences.Editor editor = prevPrefs.edit();

            // Brings the legacy "prefs_version" up to 4 one step at a time. A missing value counts
            // as 4, so the body runs only for files stored below 4, and step 4 copies a set
            // personalization flag to the v2 key.
            for (int i = prevPrefs.getInt("prefs_version", 4); i < 4; ) {
                switch (++i) {
                    case 4:
                        if (prevPrefs.getBoolean("ads_is_personalized", false)) {
                            editor.putInt("ads_is_personalized_v2", 1)
                                  .apply();
                        }
                }
            }

            // Written even when the version is already 4, so the legacy file always ends at
            // version 4.
            editor.putInt("prefs_version", 4)
                  .apply();

            // A dose of zero or less is skipped, which leaves the target default of 2500.0 in
            // place.
            if (prevPrefs.getInt("daily_dose", 0) > 0) {
                targetPref().setValue((double) prevPrefs.getInt("daily_dose", 0));
            }

            // Only a stored 0 maps to MALE; 1, any other code and the missing-value -1 all give
            // FEMALE.
            genderPref().setValue(
                    prevPrefs.getInt("profile_sex", -1) == 0
                            ?
                            Gender.MALE : Gender.FEMALE
            );

            // The legacy weight is a double kept as raw long bits and scaled by 1000, so a missing
            // value (55.0) becomes 55000.0 and 70.5 becomes 70500.0.
            weightPref().setValue(
                    Double.longBitsToDouble(
                            prevPrefs.getLong(
                                    "profile_weight__v2",
                                    Double.doubleToLongBits(55.0)
                            )
                    ) * 1000.0
            );

            // Unlike weight, a missing goal decodes to 0.0 and is written as 0.0 rather than left
            // at the 50000.0 default.
            store.floatFlow("weight_target", 50000.0).setValue(
                    Double.longBitsToDouble(
                            prevPrefs.getLong(
                                    "profile_weight_goal",
                                    Double.doubleToLongBits(0.0)
                            )
                    ) * 1000.0
            );

            // Height is scaled by 10, so 165.0 becomes 1650.0; a missing height writes 0.0.
            store.floatFlow("height", 1650.0).setValue(
                    Double.longBitsToDouble(
                            prevPrefs.getLong(
                                    "profile_height",
                                    Double.doubleToLongBits(0.0)
                            )
                    ) * 10.0
            );

            store.longFlow("activity_changed_at", 0L)
                 .setValue(prevPrefs.getLong("mode_activity_changed_at", 0L));

            prefs.edit()
                 .putBoolean("activity_keep", prevPrefs.getBoolean("mode_activity_is_auto", false))
                 .apply();

            // Codes 1–3 map to NORMAL, HIGH and HUGE; 0 and any other value map to NO, not to the
            // NORMAL default of activityPref.
            switch (prevPrefs.getInt("mode_activity", 0)) {
                case 1:
                    activityPref().setValue(Strength.NORMAL);
                    break;
                case 2:
                    activityPref().setValue(Strength.HIGH);
                    break;
                case 3:
                    activityPref().setValue(Strength.HUGE);
                    break;
                default:
                    activityPref().setValue(Strength.NO);
                    break;
            }

            store.longFlow("temperature_changed_at", 0L)
                 .setValue(prevPrefs.getLong("mode_weather_changed_at", 0L));

            prefs.edit()
                 .putBoolean("temperature_keep", prevPrefs.getBoolean("mode_weather_is_auto", false))
                 .apply();

            // The weather code is signed: -1 is COLD, 1 WARM and 2 HOT, while 0 and other values
            // become NORMAL.
            switch (prevPrefs.getInt("mode_weather", 0)) {
                case -1:
                    temperaturePref().setValue(Temperature.COLD);
                    break;
                case 1:
                    temperaturePref().setValue(Temperature.WARM);
                    break;
                case 2:
                    temperaturePref().setValue(Temperature.HOT);
                    break;
                default:
                    temperaturePref().setValue(Temperature.NORMAL);
                    break;
            }

            // Set only after every copy, so a construction that stops partway leaves the flag
            // false and the migration runs again next time.
            sj1.b(prefs, "is_migrated_from_v1", Boolean.TRUE);
        }

    }

    public final DoublePref targetPref() {
        return store.floatFlow("target", 2500.0);
    }

    public final DoublePref weightPref() {
        return store.floatFlow("weight", 50000.0);
    }

    /**
     * Each call builds a new EnumPref over the shared flow and prefs; the enum class and the
     * FEMALE default govern how the "gender" key is read.
     */
    public final EnumPref genderPref() {
        return new EnumPref<>(store.flow, store.prefs, "gender", Gender.class, Gender.FEMALE);
    }

    public final EnumPref activityPref() {
        return new EnumPref<>(store.flow, store.prefs, "activity", Strength.class, Strength.NORMAL);
    }

    public final EnumPref temperaturePref() {
        return new EnumPref<>(store.flow, store.prefs, "temperature", Temperature.class, Temperature.NORMAL);
    }

    // The daily target screen's names for the same preferences.
    public final DoublePref getTarget() {
        return targetPref();
    }

    public final DoublePref getWeight() {
        return weightPref();
    }

    /**
     * The raw EnumPref returned by genderPref is cast unchecked to EnumPref<Gender>.
     */
    @SuppressWarnings("unchecked")
    public final EnumPref<Gender> getGender() {
        return genderPref();
    }
}
