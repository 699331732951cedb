/*
 * Passes the owner class and getter signature unchanged to wb.q_2's constructor.
 */
package app.runtime;

/**
 * Kotlin's PropertyReference1Impl for a delegated property, given its getter's signature.
 */
public class PropertyReference1 extends wb.q_2 {
    public PropertyReference1(Class owner, String signature) {
        super(owner, signature);
    }
}
