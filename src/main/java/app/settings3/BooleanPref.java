package app.settings3;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;

/**
 * Boolean preference
 *
 * @param flow Data flow
 * @param prefs Preferences
 * @param key Key
 * @param defValue Default value
 */
public final class BooleanPref extends Preference.Base {

    public final boolean defaultValue;

    public final SharedPreferences prefs2;

    public final String key2;

    /**
     * Boolean preference
     *
     * @param flow Data flow
     * @param prefs Preferences
     * @param key Key
     * @param defValue Default value
     */
    public BooleanPref(Flow flow, SharedPreferences prefs, String key, boolean defValue) {
        super(flow, prefs, key);

        this.prefs2 = prefs;
        this.key2 = key;
        this.defaultValue = defValue;
    }

    /**
     * newValue must be a non-null Boolean, or the cast or unboxing throws. apply() writes
     * asynchronously.
     */
    // The name the screens call
    public final void set(Object newValue) {
        setValue(newValue);
    }

    public final void setValue(Object newValue) {
        this.prefs2.edit().putBoolean(this.key2, ((Boolean) newValue).booleanValue()).apply();
    }

    @Override
    public final Object get() {
        // Returns defaultValue while the key is absent.
        return this.prefs2.getBoolean(this.key2, this.defaultValue);
    }
}
