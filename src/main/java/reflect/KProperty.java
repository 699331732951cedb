package reflect;

/**
 * Kotlin's KProperty, as the delegated-property tables are typed.
 */
public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
