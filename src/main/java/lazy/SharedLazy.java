/*
 * Adapts one kotlin.Lazy to many Lazy-shaped interfaces at once, forwarding the value, the
 * initialization state and the text to the wrapped instance.
 */
package lazy;

/**
 * One Lazy for all the names the code gives Kotlin's Lazy: wraps a kotlin.Lazy.
 */
public final class SharedLazy<T> implements Lazy<T>, LazyValue<T>, core.Lazy<T>, lb.d_2<T>, lb.Lazy<T>, common.Lazy<T>, values.LazyValue<T>, app.runtime.LazyValue<T>, app.core.Lazy<T>, app.di.LazyValue<T> {
    public final kotlin.Lazy<T> lazy;

    public SharedLazy(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        // Forwards every call, so computing and caching follow the wrapped Lazy's own rules.
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
