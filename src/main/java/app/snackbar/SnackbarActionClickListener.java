/*
 * Click listener for a snackbar's action button that runs the supplied listener and then dismisses
 * the snackbar.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The wrapped listener runs first; if it throws, b(1) is never reached.
        this.listener.onClick(v);
        // dismiss with the "action" event
        this.snackbar.b(1);
    }
}
