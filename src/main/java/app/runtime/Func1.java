package app.runtime;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 (a function of one argument).
 */
public interface Func1 extends Function1 {}
