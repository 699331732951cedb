/*
 * Handles a failed subscription by logging the exception, with its stack trace, at error level;
 * nothing is retried or rethrown.
 */
package c3;

import android.util.Log;

import p5.OnFailureListener;

/**
 * Logs a failed Google Fit water subscription.
 */
public final class u implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.e("GoogleFitFragment", "Subscribe to import water from GoogleFit is FAILURE", e);
    }
}
