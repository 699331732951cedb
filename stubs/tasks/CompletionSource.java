// Stand-in for Play services' TaskCompletionSource under its renamed name (not served).
package tasks;

public final class CompletionSource<T> {
    public final PendingTask<T> task = new PendingTask<>();

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception error) {
        task.complete(null, error);
    }
}
