/*
 * Hands back the same fragment on every invoke, giving the owner lookup a producer that yields the
 * fragment itself as the ViewModelStoreOwner.
 */
package app.progress;

import androidx.fragment.app.Fragment;

import vb.Producer;

import wb.Lambda;

public final class FragmentProvider extends Lambda implements Producer {

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment;
  }

  public final Fragment fragment;
}
