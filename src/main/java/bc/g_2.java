package bc;

import kotlin.reflect.KProperty;

/**
 * Kotlin's KProperty, as the delegated-property tables are typed.
 */
public interface g_2<V> extends KProperty<V> {
}
