/*
 * Picks the ViewModelProvider.Factory used to build BeverageViewModel. It resolves the same store
 * owner as the store and extras producers and returns that owner's default factory when it has
 * one. Otherwise it uses the fragment's own default factory, which must not be null.
 */
package beverage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;
import functions.Producer;
import runtime.Checks;
import runtime.LambdaBase;

public final class BeverageFragment$special$$inlined$viewModels$default$4 extends LambdaBase implements Producer {
   public final Fragment fragment;
   public final Lazy ownerLazy;

   public BeverageFragment$special$$inlined$viewModels$default$4(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.fragment = fragment;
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
      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         // A null factory from the owner is handled like an owner without a factory, so control
         // drops through to the fragment's factory.
         if (factory != null) {
            return factory;
         }
      }
      // fall back to the fragment's own factory
      factory = this.fragment.getDefaultViewModelProviderFactory();
      // Fails here, naming the property, if the fragment also gives no factory, rather than
      // handing null to the view-model lazy.
      Checks.checkValueNotNull(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
