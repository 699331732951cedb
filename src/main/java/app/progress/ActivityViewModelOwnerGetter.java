/*
 * Returns the attached activity's default creation extras on each invoke, so it must run while the
 * fragment has an activity or requireActivity throws.
 */
package app.progress;

import androidx.fragment.app.Fragment;

import vb.Producer;

import wb.Lambda;

public final class ActivityViewModelOwnerGetter extends Lambda implements Producer {

  public ActivityViewModelOwnerGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
   return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }

  public final Fragment fragment;
}
