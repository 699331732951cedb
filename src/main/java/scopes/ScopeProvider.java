/*
 * Returns the view model's own androidx.lifecycle scope, which is created once per view model and
 * cancelled when the view model is cleared.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view model's coroutine scope (androidx.lifecycle's viewModelScope).
 */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
