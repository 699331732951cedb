package functions;

/**
 * Kotlin's Function0 (a function of no arguments).
 */
public interface Function0 extends kotlin.jvm.functions.Function0 {}
