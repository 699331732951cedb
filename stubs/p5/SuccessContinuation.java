// Stand-in for Play services' SuccessContinuation (com.google.android.gms.tasks, not served).
package p5;

public interface SuccessContinuation<T, R> {
    i_2<R> a(T result) throws Exception;
}
