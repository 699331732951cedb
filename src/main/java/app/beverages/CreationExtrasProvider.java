/*
 * Supplies the creation extras for the beverages view model. If the store owner held in the shared
 * lazy value has a default factory, its default extras are returned; otherwise
 * CreationExtras.Empty is returned.
 */
package app.beverages;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import functions.Producer;
import runtime.BaseLambda;
import values.LazyValue;

public final class CreationExtrasProvider extends BaseLambda implements Producer {

	public final LazyValue lazy;

	public CreationExtrasProvider(LazyValue owner) {
		super(0);
		lazy = owner;
	}

	@Override public final Object invoke() {
		// Resolves the same owner that the store and factory providers use.
		ViewModelStoreOwner storeOwner = c1_2.a(lazy);
		HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
		return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
	}
}
