// Stand-in for Play services' Task under its renamed name (not served): a task that is already complete.
package app.tasks;

public final class BackgroundTask {
    public BackgroundTask addCompleteListener(TaskCompleteListener listener) {
        // Runs the listener inline at once, unlike Play services' Task, which posts it to the main
        // thread.
        listener.onComplete(this);
        return this;
    }
}
