// Stand-in for Play services' Tasks (com.google.android.gms.tasks.Tasks, not served).
package p5;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class l_2 {
    private l_2() {
    }

    /** forResult */
    public static <T> x_2<T> e(T result) {
        x_2<T> task = new x_2<>();
        task.setResult(result);
        return task;
    }

    /** call */
    public static <T> x_2<T> c(Callable<T> callable, Executor executor) {
        x_2<T> task = new x_2<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** await: blocks until the task completes */
    public static <T> T a(i_2<T> task) throws ExecutionException, InterruptedException {
        // Unlike Play services' Tasks.await, this never checks for the main thread, where the real
        // one throws IllegalStateException, and it only accepts x_2 tasks.
        CountDownLatch done = new CountDownLatch(1);
        task.f(Runnable::run, finished -> {
            done.countDown();
            return finished;
        });
        done.await();
        x_2<T> finished = (x_2<T>) task;
        if (finished.getException() != null) {
            throw new ExecutionException(finished.getException());
        }
        return finished.getResult();
    }
}
