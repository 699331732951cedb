/*
 * Forwards SharedPreferences change callbacks to a PrefChangeSink by key, dropping callbacks with
 * a null key, which Android sends when the file is cleared.
 */
package app.settings3;

import android.content.SharedPreferences;

import app.channel.PrefChangeSink;

public final class PrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PrefChangeSink changeSink;

    public PrefListener(PrefChangeSink changeSink) {
        this.changeSink = changeSink;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key != null) {
            this.changeSink.notifyChanged(key);
        }
    }
}
