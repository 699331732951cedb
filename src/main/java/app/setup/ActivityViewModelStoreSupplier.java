/*
 * Hands the view-model lookup the host activity's ViewModelStore, so the SetupViewModel found
 * there is kept by the activity and not by this fragment.
 */
package app.setup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import runtime.Intrinsics;
import runtime.Lambda;
import functions.Function0;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws while the fragment is detached, so invoke may only run while it
        // is attached.
        ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
