/*
 * Completion listener for the review request. On success it stores the task's result on the owning
 * ReviewViewModel as reviewInfo. Otherwise it logs the throwable from task.h() and leaves
 * reviewInfo unchanged.
 */
package app.review;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import p5.i_2;

public final class ReviewFlowListener implements p5.d_2 {

    public final ReviewViewModel owner;

    public ReviewFlowListener(ReviewViewModel reviewViewModel) {
        this.owner = reviewViewModel;
    }

    @Override
    public final void a(i_2 task) {
        ReviewViewModel reviewViewModel = this.owner;
        Intrinsics.checkNotNullParameter(reviewViewModel, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.l()) {
            reviewViewModel.reviewInfo = (app.playreview.ReviewInfo) task.i();
            Log.d("BewetApp", "requestReviewFlow complete");
            return;
        }
        Log.e("BewetApp", "requestReviewFlow error", task.h());
    }
}
