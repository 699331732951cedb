/*
 * Review request step that completes result with a ReviewException on every run, so anyone waiting
 * on that CompletionSource always sees a failure.
 */
package app.playreview;

import app.tasks.CompletionSource;

/**
 * Asks the Play Store's review service for a ReviewInfo. The service's binder interface is not
 * served here, so the request fails the way an unreachable service does.
 */
public final class ReviewRequestRunnable implements Runnable {
    public final ReviewService service;
    public final CompletionSource source;
    public final CompletionSource result;

    public ReviewRequestRunnable(ReviewService service, CompletionSource source, CompletionSource result) {
        this.service = service;
        this.source = source;
        this.result = result;
    }

    @Override
    public final void run() {
        // The failure goes through the CompletionSource rather than being thrown, so the caller
        // handles it as a task result.
        result.setException(new ReviewException());
    }
}
