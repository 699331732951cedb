/*
 * Abstract lambda base that passes its arity, the number of parameters, to Kotlin's Lambda.
 */
package runtime;

/**
 * Kotlin's Lambda base class.
 */
public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
