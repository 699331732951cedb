/*
 * Yields the attached activity's ViewModelStore, so view models created with it live in the
 * activity's store instead of the fragment's; calling it while detached throws through
 * requireActivity.
 */
package app.progress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import vb.Producer;

import wb.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda implements Producer {

  public ActivityViewModelStoreGetter(Fragment fragment) {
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
