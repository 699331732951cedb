/*
 * Supplies the CreationExtras used when BeverageViewModel is created. It resolves the same store
 * owner as the store and factory producers. An owner that implements
 * HasDefaultViewModelProviderFactory gives its own default extras, and any other owner gets the
 * shared empty instance.
 */
package beverage;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import functions.Producer;
import runtime.LambdaBase;

public final class BeverageFragment$special$$inlined$viewModels$default$5 extends LambdaBase implements Producer {
   public final Lazy ownerLazy;

   public BeverageFragment$special$$inlined$viewModels$default$5(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = c1_2.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }
      return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
