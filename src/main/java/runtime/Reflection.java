/*
 * Static bridge named like Kotlin's Reflection. Both methods return a KClass through
 * getOrCreateKotlinClass, and factory is one shared ReflectionFactory made when the class loads.
 */
package runtime;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection: class references and the reflection factory.
 */
public final class Reflection {
    private Reflection() {
    }

    public static final ReflectionFactory factory = new ReflectionFactory();

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    /**
     * Makes the same call as getOrCreateKotlinClass, so both methods return equal class
     * references.
     */
    public static <T> KClass<T> getKotlinClass(Class<T> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
