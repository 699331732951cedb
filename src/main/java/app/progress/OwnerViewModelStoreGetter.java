/*
 * Supplies the attached activity's ViewModelStore for the review view model, so that instance is
 * kept in the activity's store instead of the fragment's; requireActivity throws when detached.
 */
package app.progress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import vb.Producer;

import wb.Lambda;

public final class OwnerViewModelStoreGetter extends Lambda implements Producer {

  public OwnerViewModelStoreGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
    return viewModelStore;
  }

  public final Fragment fragment;
}
