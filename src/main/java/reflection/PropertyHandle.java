package reflection;

/**
 * Kotlin's KProperty, as the delegated-property tables are typed.
 */
public interface PropertyHandle<V> extends kotlin.reflect.KProperty<V> {
}
