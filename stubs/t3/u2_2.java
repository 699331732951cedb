// Stand-in for a UMP SDK internal (not served): tells the privacy options form's listener it was closed.
package t3;

import tasks.Task;

public final class u2_2 implements Runnable {
    private final Task.OnFinishedListener listener;

    public u2_2(int kind, Task.OnFinishedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFinished();
    }
}
