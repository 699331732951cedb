package lb;

/**
 * Kotlin's Lazy (a value computed on first use).
 */
public interface d_2<T> extends kotlin.Lazy<T> {
}
