/*
 * Adapter interface whose implementers supply getFunction; getFunctionDelegate just returns it.
 */
package app.runtime;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Kotlin's FunctionAdapter: an adapter that exposes the function it wraps.
 */
public interface FunctionBase extends FunctionAdapter {
    Function<?> getFunction();

    @Override
    default Function<?> getFunctionDelegate() {
        return getFunction();
    }
}
