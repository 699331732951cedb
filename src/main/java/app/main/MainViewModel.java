/*
 * Holds which main screen is shown, as a state flow that starts at PROGRESS, and restores a screen
 * name saved under "screen" in the SavedStateHandle when constructed.
 */
package app.main;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import wb.i_2;

public final class MainViewModel extends ViewModel {
    public final SavedStateHandle savedState;

    public final MutableStateFlow<Screen>  mutableScreen;
    public final MutableStateFlow<Screen>  screen;

    public MainViewModel(SavedStateHandle savedState) {
        super();
        i_2.e(savedState, "state");
        this.savedState = savedState;
        this.mutableScreen = StateFlowKt.MutableStateFlow(Screen.PROGRESS);
        this.screen = this.mutableScreen;

        Object raw;

        // If reading the key throws ClassCastException, the entry is dropped and PROGRESS stays. A
        // saved name matching no Screen constant makes valueOf throw IllegalArgumentException.
        try {
            raw = savedState.get("screen");
        } catch (ClassCastException ignored) {
            savedState.remove("screen");
            raw = null;
        }
        String screenName = (String) raw;
        if (screenName != null) {
            this.mutableScreen.setValue(Screen.valueOf(screenName));
        }
    }
}
