// Stand-in for Play services' GoogleApiManager (not served): runs each queued Fit call at once.
package n4;

import android.content.Context;

import com.google.android.gms.fitness.FitnessStore;

import p5.x_2;

public final class d0_2 {
    public final Context context;
    public final Queue b = new Queue();

    public d0_2(Context context) {
        this.context = context;
    }

    public final class Queue {
        /** enqueue */
        public void c(int kind, Call call) {
            try {
                // Runs the call on the caller's thread before returning and ignores kind, where
                // Play services hands it to the service to run later.
                call.execute(FitnessStore.of(context), context.getPackageName());
                call.task.setResult(null);
            } catch (RuntimeException e) {
                call.task.setException(e);
            }
        }
    }

    /** A pending Fit call and the task that completes with it. */
    public abstract static class Call {
        public final x_2<Void> task = new x_2<>();

        protected abstract void execute(FitnessStore store, String packageName);
    }
}
