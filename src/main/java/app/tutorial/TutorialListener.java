/*
 * Maps TutorialCallback's onShow and onComplete onto onStarted and onFinished through default
 * methods, so implementers write only the two new methods.
 */
package app.tutorial;

import j9.TutorialCallback;

/**
 * The intake screen's names for j9.TutorialCallback: told when the overlay appears and when its
 * last target is dismissed.
 */
public interface TutorialListener extends TutorialCallback {
    void onStarted();

    void onFinished();

    @Override
    default void onShow() {
        onStarted();
    }

    @Override
    default void onComplete() {
        onFinished();
    }
}
