// Stand-in for Play services' task implementation (com.google.android.gms.tasks, not served): completes once,
// then runs the continuations waiting on it, each on its executor.
package p5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class x_2<T> extends i_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Play services' getResult throws IllegalStateException while the task is incomplete and wraps
     * a failure in RuntimeExecutionException; this one returns null while incomplete and wraps a
     * failure in IllegalStateException.
     */
    public synchronized T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public boolean l() {
        return isSuccessful();
    }

    @Override
    public T i() {
        return getResult();
    }

    @Override
    public Exception h() {
        return getException();
    }

    /** addOnCompleteListener: told once the task completes */
    public x_2<T> n(d_2 listener) {
        // Play services runs a listener added without an executor on the main thread; here it runs
        // on the thread that completes the task, or at once on the caller's thread if the task is
        // already complete.
        whenComplete(() -> listener.a(this));
        return this;
    }

    /** addOnSuccessListener */
    public x_2<T> d(Executor executor, OnSuccessListener<? super T> listener) {
        whenComplete(() -> executor.execute(() -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        }));
        return this;
    }

    /** addOnFailureListener */
    public x_2<T> c(Executor executor, OnFailureListener listener) {
        whenComplete(() -> executor.execute(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        }));
        return this;
    }

    @Override
    public <R> i_2<R> m(Executor executor, SuccessContinuation<? super T, R> continuation) {
        x_2<R> next = new x_2<>();
        whenComplete(() -> executor.execute(() -> {
            if (exception != null) {
                next.setException(exception);
                return;
            }
            try {
                forward(continuation.a(result), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    @Override
    public <R> i_2<R> f(Executor executor, Continuation<T, i_2<R>> continuation) {
        x_2<R> next = new x_2<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                forward(continuation.a(this), next);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    private static <R> void forward(i_2<R> from, x_2<R> to) {
        x_2<R> task = (x_2<R>) from;
        task.whenComplete(() -> {
            if (task.exception != null) {
                to.setException(task.exception);
            } else {
                to.setResult(task.result);
            }
        });
    }

    private void whenComplete(Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }

    private void finish(T value, Exception error) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
