/*
 * Static bridge to Kotlin's mapOf; when pairs repeat a key, the last pair's value wins.
 */
package mb;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map builders.
 */
public final class r_2 {
    private r_2() {
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> i(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
