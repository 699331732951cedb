package app.settings3;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;

/**
 * Int preference
 *
 * @param flow Data flow
 * @param prefs Preferences
 * @param key Key
 * @param defValue Default value
 */
public final class IntPref extends Preference.Base {

    public final int defaultValue;

    public final SharedPreferences prefs5;

    public final String key5;

    /**
     * Int preference
     *
     * @param flow Data flow
     * @param prefs Preferences
     * @param key Key
     * @param defValue Default value
     */
    public IntPref(Flow flow, SharedPreferences prefs, String key, int defValue) {
        super(flow, prefs, key);

        this.prefs5 = prefs;
        this.key5 = key;
        this.defaultValue = defValue;
    }

    /**
     * Any Number is accepted and truncated by intValue(), so 2.9 is stored as 2. Null throws.
     */
    // The name the screens call
    public final void set(Object newValue) {
        setValue(newValue);
    }

    public final void setValue(Object newValue) {
        this.prefs5.edit().putInt(this.key5, ((Number) newValue).intValue()).apply();
    }

    @Override
    public final Integer get() {
        // An absent key yields defaultValue. If the key holds a value of another type,
        // SharedPreferences throws ClassCastException.
        return this.prefs5.getInt(this.key5, this.defaultValue);
    }
}
