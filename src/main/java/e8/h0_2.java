/*
 * A failed subscription task ends in one error log entry with its stack trace; nothing is retried.
 */
package e8;

import android.util.Log;

import p5.OnFailureListener;

/**
 * Logs a failed Google Fit weight subscription.
 */
public final class h0_2 implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.e("GoogleFitFragment", "Subscribe to import weight from GoogleFit is FAILURE", e);
    }
}
