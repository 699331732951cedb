// Stand-in for Play services' Task implementation under its renamed name (not served).
package tasks;

import java.util.concurrent.Executor;

import p5.OnFailureListener;
import p5.OnSuccessListener;
import p5.x_2;

public final class TaskImpl {
    private final x_2<Object> task;

    @SuppressWarnings("unchecked")
    public TaskImpl(x_2<?> task) {
        this.task = (x_2<Object>) task;
    }

    public TaskImpl addOnSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        task.d(executor, listener);
        return this;
    }

    public TaskImpl addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.c(executor, listener);
        return this;
    }
}
