package vb;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 (a function of one argument).
 */
public interface StatusCallback extends Function1 {}
