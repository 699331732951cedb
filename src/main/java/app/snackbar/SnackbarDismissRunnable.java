/*
 * Runnable whose run calls c() on the a field of the f_2 host given at construction.
 */
package app.snackbar;

public final class SnackbarDismissRunnable implements Runnable {
    public final com.google.android.material.snackbar.f_2 host;

    public SnackbarDismissRunnable(com.google.android.material.snackbar.f_2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.a.c();
    }
}
