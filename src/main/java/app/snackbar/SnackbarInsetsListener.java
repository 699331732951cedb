/*
 * Window-insets listener for a snackbar: it copies three values read from the insets into bar.h,
 * bar.i and bar.j, calls bar.f(), then returns the same insets object unchanged.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.view.extensions.o0_2;
import app.view.extensions.r_2;

public final class SnackbarInsetsListener implements r_2 {
    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public o0_2 a(View view, o0_2 windowInsets) {
        this.bar.h = windowInsets.a();
        this.bar.i = windowInsets.b();
        this.bar.j = windowInsets.c();
        this.bar.f();
        return windowInsets;
    }
}
