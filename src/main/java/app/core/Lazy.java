package app.core;

/**
 * Kotlin's Lazy (a value computed on first use).
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
