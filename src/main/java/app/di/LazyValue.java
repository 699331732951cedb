package app.di;

/**
 * Kotlin's Lazy (a value computed on first use).
 */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
