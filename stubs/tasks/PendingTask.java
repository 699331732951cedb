// Stand-in for Play services' Task under its renamed name (not served): completes once.
package tasks;

public final class PendingTask<T> {
    boolean complete;
    T result;
    Exception exception;

    synchronized void complete(T value, Exception error) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        exception = error;
        notifyAll();
    }
}
