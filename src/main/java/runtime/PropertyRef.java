/*
 * Base class that passes the owner class and getter signature unchanged to wb.q_2's constructor.
 */
package runtime;

/**
 * Kotlin's PropertyReference1Impl for a delegated property, given its getter's signature.
 */
public class PropertyRef extends wb.q_2 {
    public PropertyRef(Class owner, String signature) {
        super(owner, signature);
    }
}
