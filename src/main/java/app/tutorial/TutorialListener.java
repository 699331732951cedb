package app.tutorial;

/**
 * Told when a TutorialOverlay appears and when its last target is dismissed.
 */
public interface TutorialListener {
    void onStarted();

    void onFinished();
}
