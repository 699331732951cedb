/*
 * A mutable property reference that also carries the bc.g_2 type; it is built from owner, name and
 * signature, with the flags fixed at 0.
 */
package wb;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Kotlin's MutablePropertyReference1Impl for a delegated var property.
 */
public class l_2 extends MutablePropertyReference1Impl implements bc.g_2 {
    public l_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
