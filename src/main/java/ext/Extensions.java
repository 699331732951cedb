/*
 * Static forms of two Kotlin extensions, so Java code can call them directly.
 */
package ext;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin extension helpers: a view model's coroutine scope (androidx.lifecycle's viewModelScope).
 */
public final class Extensions {
    private Extensions() {
    }

    /**
     * Coroutines launched in this scope stop when the view model is cleared.
     */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    // Kotlin's String.capitalize(): the first character in title case
    public static String capitalize(String text) {
        // Empty input comes back as is, so charAt(0) never runs on it; oat milk gives Oat milk.
        return text.isEmpty() ? text : Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }
}
