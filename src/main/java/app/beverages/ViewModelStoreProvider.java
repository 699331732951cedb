/*
 * Returns the view model store of the owner held in the shared lazy value, the same owner that the
 * extras and factory providers resolve.
 */
package app.beverages;

import androidx.fragment.app.c1_2;

import functions.Producer;
import runtime.BaseLambda;
import values.LazyValue;

public final class ViewModelStoreProvider extends BaseLambda implements Producer {

	public final LazyValue lazy;

	public ViewModelStoreProvider(LazyValue owner) {
		super(0);
		lazy = owner;
	}

	@Override public final Object invoke() {
		return c1_2.a(lazy).getViewModelStore();
	}
}
