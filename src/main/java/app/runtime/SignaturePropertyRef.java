/*
 * Same constructor as PropertyReference1: the owner class and getter signature go unchanged to
 * wb.q_2.
 */
package app.runtime;

/**
 * Kotlin's PropertyReference1Impl for a delegated property, given its getter's signature.
 */
public class SignaturePropertyRef extends wb.q_2 {
    public SignaturePropertyRef(Class owner, String signature) {
        super(owner, signature);
    }
}
