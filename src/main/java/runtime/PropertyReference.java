/*
 * Subclass of wb.q_2 whose constructor passes the owner class and getter signature along
 * unchanged.
 */
package runtime;

/**
 * Kotlin's PropertyReference1Impl for a delegated property, given its getter's signature.
 */
public class PropertyReference extends wb.q_2 {
    public PropertyReference(Class owner, String signature) {
        super(owner, signature);
    }
}
