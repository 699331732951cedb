/*
 * Reads typed values by key from one config object, which is resolved lazily from the container on
 * first use. All four reads share that instance, so the container must be started before the first
 * read. isEnabled simply returns getBoolean for the same key.
 */
package config;

import com.google.android.gms.internal.play_billing.k2_2;

import kotlin.Lazy;

/**
 * The app's reading side of the remote config (b9.f_2): a value by key, from the last activated
 * fetch or else from the defaults RemoteConfigFactory sets.
 */
public final class RemoteConfig {
    public final Lazy<b9.f_2> remoteConfig = k2_2.b(b9.f_2.class);

    public final String getString(String key) {
        return remoteConfig.getValue().getString(key);
    }

    public final long getLong(String key) {
        return remoteConfig.getValue().getLong(key);
    }

    public final boolean getBoolean(String key) {
        return remoteConfig.getValue().getBoolean(key);
    }

    public final boolean isEnabled(String key) {
        return getBoolean(key);
    }
}
