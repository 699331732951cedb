/*
 * Subclassable Kotlin Lambda; arity is the number of parameters it takes.
 */
package app.runtime;

/**
 * Kotlin's Lambda base class.
 */
public abstract class AbstractLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
