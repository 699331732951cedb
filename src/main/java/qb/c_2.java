package qb;

import ob.Continuation;

/**
 * A continuation handed to an interceptor.
 */
public interface c_2<T> extends Continuation<T> {
}
