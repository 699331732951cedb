/*
 * Abstract base that passes the arity, owner class, name, JVM signature and flags unchanged to
 * Kotlin's function reference implementation.
 */
package runtime;

/**
 * Kotlin's FunctionReferenceImpl (a function reference such as Binding::bind).
 */
public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
