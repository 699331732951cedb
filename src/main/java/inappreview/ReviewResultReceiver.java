/*
 * Result receiver whose callback runs on the given handler's thread; it ignores the result code
 * and data and always calls taskSource.d(null).
 */
package inappreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import p5.j_2;

/**
 * Handed to Play's dialog activity; whatever result it sends back completes the review flow's task.
 */
public final class ReviewResultReceiver extends ResultReceiver {
    public final j_2<Void> taskSource;

    public ReviewResultReceiver(Handler handler, j_2<Void> taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.d(null);
    }
}
