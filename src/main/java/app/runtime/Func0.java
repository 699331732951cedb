package app.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 (a function of no arguments).
 */
public interface Func0 extends Function0 {}
