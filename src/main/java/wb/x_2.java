package wb;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java classes.
 */
public final class x_2 {
    private x_2() {
    }

    public static <T> KClass<T> a(Class<T> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
