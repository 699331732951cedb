/*
 * Serves only as a holder for OnFinishedListener; the private constructor keeps it from being
 * instantiated.
 */
package tasks;

/**
 * Holds the listener the data usage screen hands to the consent privacy form.
 */
public final class Task {
    private Task() {
    }

    // Told when the form is closed
    public interface OnFinishedListener {
        void onFinished();
    }
}
