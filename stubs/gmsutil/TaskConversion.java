// Stand-in for Play services' PendingResultUtil under its renamed name (not served): a call's task.
package gmsutil;

import calls.PendingCall;
import tasks.TaskImpl;

public final class TaskConversion {
    private TaskConversion() {
    }

    public static TaskImpl toTask(PendingCall call) {
        return new TaskImpl(call.task);
    }
}
