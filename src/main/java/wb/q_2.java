/*
 * A read-only property reference that is typed as many property interfaces at once, and whose
 * property name is cut out of the getter signature it is given.
 */
package wb;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Kotlin's PropertyReference1Impl for a delegated property, given its getter's signature.
 */
public class q_2 extends PropertyReference1Impl implements bc.g_2, reflect.Property, reflect.KProperty, reflect.PropertyRef, reflect.PropertyHandle, app.runtime.PropertyRef,
        app.reflect.DelegatedProperty, reflection.PropertyHandle, props.PropertyRef, bc.KProperty {
    public q_2(Class owner, String signature) {
        // The name rule expects a three-letter prefix and a '(': "getTotal()I" gives "t" + "otal"
        // = "total". A signature shorter than four characters, or one without '(', makes substring
        // throw.
        super(owner, signature.substring(3, 4).toLowerCase() + signature.substring(4, signature.indexOf('(')), signature, 0);
    }
}
