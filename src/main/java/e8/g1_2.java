/*
 * onFailure writes an error-level log entry tagged GoogleFitFragment, including the exception and
 * its stack trace, and takes no other action.
 */
package e8;

import android.util.Log;

import googlefit.GoogleFitFragment;
import p5.OnFailureListener;

/**
 * Logs a failed Google Fit unsubscribe when the master switch is turned off.
 */
public final class g1_2 implements OnFailureListener {
    public final GoogleFitFragment fragment;

    public g1_2(GoogleFitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("GoogleFitFragment", "Unsubscribe from GoogleFit is FAILURE", e);
    }
}
