/*
 * Supplies the view-model store: each invoke passes the shared owner lazy to c1_2.a, which yields
 * a ViewModelStoreOwner, and returns that owner's ViewModelStore.
 */
package beverage;

import androidx.fragment.app.c1_2;

import core.Lazy;
import functions.Producer;
import runtime.LambdaBase;

public final class BeverageFragment$special$$inlined$viewModels$default$3 extends LambdaBase implements Producer {
   public final Lazy ownerLazy;

   public BeverageFragment$special$$inlined$viewModels$default$3(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      return c1_2.a(this.ownerLazy).getViewModelStore();
   }
}
