/*
 * Builds a task that has already failed with the given error by completing a fresh
 * CompletionSource before returning its task; the private constructor keeps the class static-only.
 */
package app.tasks;

/**
 * Already-completed tasks.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static <T> PendingTask<T> failed(Exception error) {
        CompletionSource<T> source = new CompletionSource<>();
        source.setException(error);
        return source.task;
    }
}
