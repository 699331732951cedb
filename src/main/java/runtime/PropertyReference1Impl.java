/*
 * Named like Kotlin's class, it only forwards the owner class and getter signature to wb.q_2's
 * constructor.
 */
package runtime;

/**
 * Kotlin's PropertyReference1Impl for a delegated property, given its getter's signature.
 */
public class PropertyReference1Impl extends wb.q_2 {
    public PropertyReference1Impl(Class owner, String signature) {
        super(owner, signature);
    }
}
