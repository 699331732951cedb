/*
 * Supplies the host activity's default creation extras, so store, extras and factory all come from
 * the same activity.
 */
package app.setup;

import androidx.fragment.app.Fragment;

import functions.Function0;
import runtime.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ActivityViewModelSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
