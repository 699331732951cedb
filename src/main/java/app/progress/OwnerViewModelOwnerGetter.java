/*
 * Returns the attached activity's default creation extras, used with the activity store for the
 * review view model; requireActivity throws if the fragment is not attached.
 */
package app.progress;

import androidx.fragment.app.Fragment;

import vb.Producer;

import wb.Lambda;

public final class OwnerViewModelOwnerGetter extends Lambda implements Producer {

  public OwnerViewModelOwnerGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }

  public final Fragment fragment;
}
