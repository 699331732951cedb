// Stand-in for Play services' Task (com.google.android.gms.tasks.Task, not served).
package p5;

import java.util.concurrent.Executor;

public abstract class i_2<T> {
    /** onSuccessTask */
    public abstract <R> i_2<R> m(Executor executor, SuccessContinuation<? super T, R> continuation);

    /** continueWithTask */
    public abstract <R> i_2<R> f(Executor executor, Continuation<T, i_2<R>> continuation);

    /** isSuccessful */
    public abstract boolean l();

    /** getResult */
    public abstract T i();

    /** getException */
    public abstract Exception h();
}
