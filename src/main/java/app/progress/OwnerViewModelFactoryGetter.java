/*
 * Produces the attached activity's default ViewModel factory each time it is invoked, serving the
 * activity-backed review view model; invoking it while the fragment is detached throws through
 * requireActivity.
 */
package app.progress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import vb.Producer;

import wb.Lambda;

public final class OwnerViewModelFactoryGetter extends Lambda implements Producer {

  public OwnerViewModelFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    return factory;
  }

  public final Fragment fragment;
}
