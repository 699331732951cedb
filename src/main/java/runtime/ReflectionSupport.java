/*
 * Static bridge that returns the KClass for a Java Class through Kotlin's
 * Reflection.getOrCreateKotlinClass.
 */
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection: class references.
 */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    public static <T> KClass<T> classOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
