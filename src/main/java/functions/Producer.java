package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 (a function of no arguments).
 */
public interface Producer extends Function0 {}
