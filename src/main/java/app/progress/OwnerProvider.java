/*
 * Adapts the fragment producer into an owner producer by casting its result to
 * ViewModelStoreOwner, which Fragment implements, so the cast holds for FragmentProvider.
 */
package app.progress;

import androidx.lifecycle.ViewModelStoreOwner;

import vb.Producer;

import wb.Lambda;

public final class OwnerProvider extends Lambda implements Producer {

  public OwnerProvider(FragmentProvider producer) {
    super(0);
    this.provider = producer;
  }

  @Override
  public final Object invoke() {
    return (ViewModelStoreOwner) this.provider.invoke();
  }

  public final Producer provider;
}
