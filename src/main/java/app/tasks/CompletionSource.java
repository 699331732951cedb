/*
 * Creates its PendingTask up front and completes it by forwarding a result or an exception to that
 * task's inner field, so the task can be handed out before either call is made.
 */
package app.tasks;

/**
 * The completing side of a PendingTask.
 */
public final class CompletionSource<T> {
    public final PendingTask<T> task = new PendingTask<>();

    public final void setResult(T result) {
        task.task.setResult(result);
    }

    public final void setException(Exception error) {
        task.task.setException(error);
    }
}
