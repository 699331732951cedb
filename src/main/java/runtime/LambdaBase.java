/*
 * Abstract base extending Kotlin's Lambda directly and passing the arity unchanged.
 */
package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's lambda classes.
 */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
