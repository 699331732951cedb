/*
 * Base for Kotlin function references, with the same constructor as FunctionRef, passing
 * everything unchanged to FunctionReferenceImpl.
 */
package app.runtime;

/**
 * Kotlin's FunctionReferenceImpl (a function reference such as Binding::bind).
 */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
