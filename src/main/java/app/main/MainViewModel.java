package app.main;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.j0;

import ic.x_2;
import ic.y_2;

import wb.i_2;

public final class MainViewModel extends j0 {
    public final c0_2 savedState;

    public final x_2  mutableScreen;
    public final x_2  screen;

    public MainViewModel(c0_2 savedState) {
        super();
        i_2.e(savedState, "state");
        this.savedState = savedState;
        // PROGRESS is the default when nothing has been saved.
        this.mutableScreen = y_2.a(Screen.PROGRESS);
        // Both fields refer to the same object.
        this.screen = this.mutableScreen;

        Object raw;

        try {
            raw = savedState.a_5.get("screen");
        } catch (ClassCastException ignored) {
            // On ClassCastException the key is removed from all three stores and treated as
            // absent.
            savedState.a_5.remove("screen");
            savedState.c.remove("screen");
            savedState.d.remove("screen");
            raw = null;
        }
        String screenName = (String) raw;
        if (screenName != null) {
            // valueOf throws IllegalArgumentException for a name that isn't a Screen constant.
            this.mutableScreen.setValue(Screen.valueOf(screenName));
        }
    }
}
