/*
 * A continuation that exposes its CoroutineContext and accepts one Object through g.
 */
package ob;

public interface Continuation<T> {
    CoroutineContext getContext();

    void g(Object obj);

}
