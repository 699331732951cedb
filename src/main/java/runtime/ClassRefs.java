/*
 * Static bridge that returns the Kotlin KClass for a Java Class through
 * Reflection.getOrCreateKotlinClass.
 */
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's Reflection: class references.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> classOf(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
