package reflect;

/**
 * Kotlin's KProperty, as the delegated-property tables are typed.
 */
public interface PropertyRef<V> extends kotlin.reflect.KProperty<V> {
}
