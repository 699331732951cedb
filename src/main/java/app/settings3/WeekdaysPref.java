/*
 * Typed preference for the reminder weekday list, stored under the fixed key "automode_weekdays"
 * and read straight from SharedPreferences.
 */
package app.settings3;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;

public final class WeekdaysPref extends Preference.Base<String> {

    public final SharedPreferences prefs;
    public final String key;
    public final String defaultValue = "mon,tue,wed,thu,fri,sat,sun";

    public WeekdaysPref(@NonNull Flow flow, @NonNull SharedPreferences prefs) {
        super(flow, prefs, "automode_weekdays");
        this.prefs = prefs;
        key = "automode_weekdays";
    }

    @Override
    @NonNull
    public final String get() {
        // A missing key yields all seven days, "mon" through "sun".
        String value = prefs.getString(key, defaultValue);
        wb.i_2.b(value);
        return value;
    }
}
