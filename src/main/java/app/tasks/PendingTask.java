/*
 * Wraps an x_2 in a public field and passes listener registration through to it, returning the
 * same PendingTask so calls can chain.
 */
package app.tasks;

import p5.d_2;
import p5.x_2;

/**
 * A task of the review client: completes once, then tells its listeners.
 */
public final class PendingTask<T> {
    public final x_2<T> task = new x_2<>();

    public final PendingTask<T> addCompleteListener(d_2 listener) {
        task.n(listener);
        return this;
    }
}
