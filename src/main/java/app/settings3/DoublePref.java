package app.settings3;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;

/**
 * Double preference
 *
 * @param flow Data flow
 * @param prefs Preferences
 * @param key Key
 * @param defValue Default value
 */
public final class DoublePref extends Preference.Base {

    public final double defaultValue;

    public final SharedPreferences prefs3;

    public final String key3;

    /**
     * Double preference
     * @param flow Data flow
     * @param prefs Preferences
     * @param key Key
     * @param defValue Default value
     */
    public DoublePref(Flow flow, SharedPreferences prefs, String key, double defValue) {
        super(flow, prefs, key);

        this.prefs3 = prefs;
        this.key3 = key;
        this.defaultValue = defValue;
    }

    /**
     * SharedPreferences has no double type, so the raw long bits are stored, keeping full
     * precision. Any Number is accepted and widened to double.
     */
    // The name the screens call
    public final void set(Object newValue) {
        setValue(newValue);
    }

    public final void setValue(Object newValue) {
        this.prefs3.edit().putLong(this.key3, Double.doubleToLongBits(((Number) newValue).doubleValue())).apply();
    }

    @Override
    public final Object get() {
        // The default is encoded the same way, so an absent key decodes back to defaultValue
        // exactly; 150.0 comes back as 150.0.
        return Double.longBitsToDouble(this.prefs3.getLong(this.key3, Double.doubleToLongBits(this.defaultValue)));
    }

    // The value flow, typed for Kotlin callers (the weight screen).
    @SuppressWarnings("unchecked")
    public final Flow<Double> asFlow() {
        return (Flow<Double>) flow();
    }
}
