/*
 * Picks the ViewModel factory for a view model whose owner comes from the shared lazy: the owner's
 * own default factory when the owner implements HasDefaultViewModelProviderFactory, otherwise the
 * fragment's default factory.
 */
package app.progress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import lb.Lazy;

import vb.Producer;

import wb.Lambda;

public final class FactoryResolver extends Lambda implements Producer {

  public FactoryResolver(Fragment fragment, Lazy lazy) {
    super(0);
    this.fragment = fragment;
    this.lazy = lazy;
  }

  @Override
  public final Object invoke() {
    ViewModelStoreOwner owner = c1_2.a(lazy);
    ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory
      ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
      : null;

    // Null only when the owner lacks that interface; for example a bare ViewModelStoreOwner falls
    // back to the fragment's factory.
    if (factory == null) {
      factory = this.fragment.getDefaultViewModelProviderFactory();
      return factory;
    } else {
      return factory;
    }
  }

  public final Fragment fragment;
  public final Lazy lazy;
}
