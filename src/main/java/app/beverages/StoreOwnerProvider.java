/*
 * Calls the wrapped producer and casts the result to ViewModelStoreOwner, so a producer that
 * returns anything else throws ClassCastException.
 */
package app.beverages;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import runtime.BaseLambda;

public final class StoreOwnerProvider extends BaseLambda implements Producer {

	public final Producer ownerProducer;

	public StoreOwnerProvider(ParentFragmentProvider creationcallback) {
		super(0);
		ownerProducer = creationcallback;
	}

	@Override public final Object invoke() {
		return (ViewModelStoreOwner) ownerProducer.invoke();
	}
}
