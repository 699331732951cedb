// Stand-in for Play services' OnCompleteListener under its renamed name (not served).
package app.tasks;

public interface TaskCompleteListener {
    void onComplete(BackgroundTask task);
}
