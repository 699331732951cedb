// Stand-in for Play services' Tasks.await under its renamed name (not served): blocks until the task completes.
package tasks;

import java.util.concurrent.ExecutionException;

public final class TaskWaiter {
    private TaskWaiter() {
    }

    public static <T> T await(PendingTask<T> task) throws ExecutionException, InterruptedException {
        // No main-thread check here, unlike Tasks.await, which throws IllegalStateException on the
        // main thread.
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
            if (task.exception != null) {
                throw new ExecutionException(task.exception);
            }
            return task.result;
        }
    }
}
