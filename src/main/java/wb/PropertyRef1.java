/*
 * Passes the owner class and the getter signature unchanged to the wb.q_2 constructor.
 */
package wb;

/**
 * Kotlin's PropertyReference1Impl for a delegated property, given its getter's signature.
 */
public class PropertyRef1 extends wb.q_2 {
    public PropertyRef1(Class owner, String signature) {
        super(owner, signature);
    }
}
