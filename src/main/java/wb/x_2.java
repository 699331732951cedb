/*
 * Keeps one shared ReflectionFactory and turns a Java Class into its Kotlin KClass through
 * JvmClassMappingKt.
 */
package wb;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes.
 */
public final class x_2 {
    // Reflection's factory: the property tables check it (x_2.a.getClass()) before use.
    public static final ReflectionFactory a = new ReflectionFactory();

    private x_2() {
    }

    /**
     * The type parameter carries through, so a(String.class) gives a KClass<String>.
     */
    public static <T> KClass<T> a(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
