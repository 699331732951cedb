package app.settings3;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;

/**
 * Enum preference
 *
 * @param flow Data flow
 * @param prefs Preferences
 * @param key Key
 * @param type Enum class
 * @param defaultValue Default values
 */
public final class EnumPref<T extends Enum<T>> extends Preference.Base {

    public final T defaultValue;

    public final SharedPreferences prefs4;

    public final String key4;

    public final Class<T> enumClass;

    /**
     * Enum preference
     *
     * @param flow Data flow
     * @param prefs Preferences
     * @param key Key
     * @param type Enum class
     * @param defaultValue Default values
     */
    public EnumPref(Flow flow, SharedPreferences prefs, String key, Class<T> type, T defaultValue) {
        super(flow, prefs, key);

        this.prefs4 = prefs;
        this.key4 = key;
        this.enumClass = type;
        this.defaultValue = defaultValue;
    }

    /**
     * Stores the constant's name(), so renaming a constant leaves old stored values unmatched;
     * get() then returns the default.
     */
    // The name the screens call
    public final void set(Object newValue) {
        setValue(newValue);
    }

    public final void setValue(Object newValue) {
        SharedPreferences.Editor editor = this.prefs4.edit();
        editor.putString(this.key4, ((Enum) newValue).name());
        editor.apply();
    }

    @Override
    public final Object get() {
        // An absent key and a name that is not in enumClass both yield defaultValue, so null comes
        // back only when defaultValue is null.
        T enumValue = null;
        String name = this.prefs4.getString(this.key4, null);
        if (name != null) {
            try {
                enumValue = (T) Enum.valueOf(this.enumClass, name);
            } catch (IllegalArgumentException ex) {
                enumValue = this.defaultValue;
            }
        }
        return enumValue != null ? enumValue : this.defaultValue;
    }

    // The value flow, typed for Kotlin callers (the weight screen).
    @SuppressWarnings("unchecked")
    public final Flow<T> asFlow() {
        return (Flow<T>) flow();
    }
}
