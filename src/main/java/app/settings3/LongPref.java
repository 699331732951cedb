package app.settings3;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;

/**
 * Long preference
 *
 * @param flow Data flow
 * @param prefs Preferences
 * @param key Key
 * @param defValue Default value
 */
public final class LongPref extends Preference.Base {

    public final long defaultValue;

    public final SharedPreferences prefs6;

    public final String key6;

    /**
     * Long preference
     *
     * @param flow Data flow
     * @param prefs Preferences
     * @param key Key
     * @param defValue Default value
     */
    public LongPref(Flow flow, SharedPreferences prefs, String key, long defValue) {
        super(flow, prefs, key);

        this.prefs6 = prefs;
        this.key6 = key;
        this.defaultValue = defValue;
    }

    // The name the screens call
    public final void set(Object newValue) {
        setValue(newValue);
    }

    public final void setValue(Object newValue) {
        // Any Number is accepted and narrowed by longValue(), so 1.5 is stored as 1. Null throws.
        this.prefs6.edit().putLong(this.key6, ((Number) newValue).longValue()).apply();
    }

    @Override
    public final Object get() {
        // An absent key yields defaultValue. If the key holds a value of another type,
        // SharedPreferences throws ClassCastException.
        return this.prefs6.getLong(this.key6, this.defaultValue);
    }
}
