/*
 * Returns the ViewModelStore of the owner taken from the shared lazy, so the progress view model
 * is kept in that owner's store.
 */
package app.progress;

import androidx.fragment.app.c1_2;

import lb.Lazy;

import vb.Producer;

import wb.Lambda;

public final class OwnerStoreGetter extends Lambda implements Producer {

  public OwnerStoreGetter(Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    return c1_2.a(lazy).getViewModelStore();
  }

  public final Lazy lazy;
}
