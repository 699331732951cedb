package app.reflect;

/**
 * Kotlin's KProperty, as the delegated-property tables are typed.
 */
public interface DelegatedProperty<V> extends kotlin.reflect.KProperty<V> {
}
