/*
 * Java-callable forms of two Kotlin extensions, each done in one expression.
 */
package extensions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin extension functions the code calls as statics.
 */
public final class Extensions {
    private Extensions() {
    }

    /** String.capitalize(): the first letter in title case. */
    public static String capitalize(String text) {
        // Empty input is returned as is; the rest of the string is kept, so tea gives Tea.
        return text.isEmpty() ? text : Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // Coroutines launched there stop when the view model is cleared.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
