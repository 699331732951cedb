/*
 * Holds a single ReflectionFactory made at class load; cannot be instantiated.
 */
package app.runtime;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Kotlin's Reflection: the reflection factory.
 */
public final class Reflection {
    private Reflection() {
    }

    public static final ReflectionFactory factory = new ReflectionFactory();
}
