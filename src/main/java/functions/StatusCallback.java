package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function.
 */
public interface StatusCallback extends Function1 {
}
