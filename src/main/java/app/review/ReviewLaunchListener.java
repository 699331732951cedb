/*
 * Completion listener for launching the review flow. On success it records the current time in
 * milliseconds under "review_request_requested_at" in the owner's settings store, which reads 0
 * while unset. On failure it only logs, so the stored timestamp stays as it was.
 */
package app.review;

import android.util.Log;

import app.settings3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import p5.i_2;

public final class ReviewLaunchListener implements p5.d_2 {

    public final ReviewViewModel owner;

    public ReviewLaunchListener(ReviewViewModel reviewViewModel) {
        this.owner = reviewViewModel;
    }

    @Override
    public final void a(i_2 task) {
        ReviewViewModel reviewViewModel = this.owner;
        Intrinsics.checkNotNullParameter(reviewViewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.l()) {
            ((AppSettings) reviewViewModel.storeLazy.getValue()).store.longFlow("review_request_requested_at", 0L).set(System.currentTimeMillis());
            Log.d("BewetApp", "launchReviewFlow complete");
            return;
        }
        Log.e("BewetApp", "launchReviewFlow error", task.h());
    }
}
