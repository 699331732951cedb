package app.coroutines;

import ob.Continuation;

/**
 * A continuation wrapped by an interceptor.
 */
public interface i_2<T> extends Continuation<T> {
}
