/*
 * Returns the creation extras for the view model whose owner comes from the shared lazy: the
 * owner's default extras when it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package app.progress;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import lb.Lazy;

import vb.Producer;

import wb.Lambda;

public final class OwnerFactoryGetter extends Lambda implements Producer {

  public OwnerFactoryGetter(Lazy lazy) {
    super(0);
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = c1_2.a(lazy);
    HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
      ? (HasDefaultViewModelProviderFactory) owner
      : null;

    return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
  }

  public final Lazy lazy;
}
