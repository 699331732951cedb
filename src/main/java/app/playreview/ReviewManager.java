/*
 * Pairs a ReviewService with a Handler bound to the main looper, so anything posted to it runs on
 * the UI thread.
 */
package app.playreview;

import android.os.Handler;
import android.os.Looper;

/**
 * Play Core's ReviewManager: the review client and the handler its results come back on.
 */
public final class ReviewManager {
    public final ReviewService service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService service) {
        this.service = service;
    }
}
