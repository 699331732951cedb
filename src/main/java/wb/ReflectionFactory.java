/*
 * Returns the Kotlin class object for a Java class through Kotlin's Reflection.
 */
package wb;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection: class references.
 */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
