/*
 * Returns the fragment it was built with each time invoke runs; BeverageFragment uses it as the
 * first step in finding the owner for its view model.
 */
package beverage;

import androidx.fragment.app.Fragment;

import functions.Producer;
import runtime.LambdaBase;

public final class BeverageFragment$special$$inlined$viewModels$default$1 extends LambdaBase implements Producer {
   public final Fragment fragment;

   public BeverageFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
