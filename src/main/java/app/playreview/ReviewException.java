/*
 * Checked exception with a fixed message that ReviewRequestRunnable sets as a request's failure.
 */
package app.playreview;

/**
 * The review flow could not be requested (no official Play Store to ask).
 */
public final class ReviewException extends Exception {
    public ReviewException() {
        super("Review service unavailable");
    }
}
