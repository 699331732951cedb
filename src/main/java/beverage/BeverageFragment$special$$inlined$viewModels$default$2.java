/*
 * Wraps the producer that returns the fragment and casts its result to ViewModelStoreOwner, so the
 * shared owner lazy in BeverageFragment's constructor yields a store owner; anything else makes
 * invoke throw ClassCastException.
 */
package beverage;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import runtime.LambdaBase;

public final class BeverageFragment$special$$inlined$viewModels$default$2 extends LambdaBase implements Producer {
   public final Producer ownerProducer;

   public BeverageFragment$special$$inlined$viewModels$default$2(BeverageFragment$special$$inlined$viewModels$default$1 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
