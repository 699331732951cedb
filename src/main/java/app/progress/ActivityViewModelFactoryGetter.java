/*
 * Supplies, on each invoke, the default ViewModel factory of the activity the fragment is attached
 * to; requireActivity throws IllegalStateException if the fragment is detached at that moment.
 */
package app.progress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import vb.Producer;

import wb.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Producer {

  public ActivityViewModelFactoryGetter(Fragment fragment) {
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
