package app.settings3;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;

/**
 * String preference
 *
 * @param flow Data flow
 * @param prefs Preferences
 * @param key Key
 */
public final class StringPref extends Preference.Base {

    /**
     * Always null, so get() returns null for an absent key, and every caller must handle null.
     */
    public final String defaultValue = null;

    public final SharedPreferences prefs7;

    public final String key7;

    /**
     * String preference
     *
     * @param flow Data flow
     * @param prefs Preferences
     * @param key Key
     */
    public StringPref(Flow flow, SharedPreferences prefs, String key) {
        super(flow, prefs, key);

        this.prefs7 = prefs;
        this.key7 = key;
    }

    @Override
    public final Object get() {
        return this.prefs7.getString(this.key7, this.defaultValue);
    }
}
