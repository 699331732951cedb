/*
 * Static Kotlin reflection access. classRef maps a Java Class to its KClass through
 * kotlin.jvm.internal.Reflection, and factory is a separate ReflectionFactory made at class load.
 */
package app.runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection: class references and the reflection factory.
 */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    public static final ReflectionFactory factory = new ReflectionFactory();

    public static <T> KClass<T> classRef(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
