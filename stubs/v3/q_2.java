// Stand-in for a UMP SDK internal (not served): tells the privacy options form's listener it was closed.
package v3;

import tasks.Task;

public final class q_2 implements Runnable {
    private final Task.OnFinishedListener listener;

    public q_2(int kind, Task.OnFinishedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFinished();
    }
}
