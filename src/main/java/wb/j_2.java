/*
 * Abstract lambda base whose constructor hands the arity straight to Kotlin's Lambda.
 */
package wb;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base class.
 */
public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
