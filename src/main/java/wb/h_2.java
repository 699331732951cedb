/*
 * Works like FunctionReference: arity, owner, name, signature and flags go unchanged to
 * FunctionReferenceImpl.
 */
package wb;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl (a function reference such as Binding::bind).
 */
public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
