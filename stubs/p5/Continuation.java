// Stand-in for Play services' Continuation (com.google.android.gms.tasks, not served).
package p5;

public interface Continuation<T, R> {
    R a(i_2<T> task) throws Exception;
}
