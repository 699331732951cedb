/*
 * Forwards the owner class and signature string straight to wb.q_2; it adds no members of its own.
 */
package runtime;

/**
 * Kotlin's PropertyReference1Impl for a delegated property, given its getter's signature.
 */
public class PropertyRefImpl extends wb.q_2 {
    public PropertyRefImpl(Class owner, String signature) {
        super(owner, signature);
    }
}
