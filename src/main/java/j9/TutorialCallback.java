/*
 * TutorialOverlay calls onShow from start() and onComplete after its last step.
 */
package j9;

/**
 * Told when a tutorial overlay appears and when its last step is dismissed.
 */
public interface TutorialCallback {
    void onShow();

    void onComplete();
}
