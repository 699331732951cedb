/*
 * Holds one static Kotlin ReflectionFactory created when the class loads; the class itself cannot
 * be instantiated.
 */
package runtime;

/**
 * Kotlin's Reflection: the reflection factory.
 */
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
}
