/*
 * Chooses the factory for the beverages view model: the shared store owner's default factory when
 * the owner has one, otherwise the fragment's own default factory.
 */
package app.beverages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import runtime.BaseLambda;
import runtime.Checks;
import values.LazyValue;

public final class ViewModelFactoryProvider extends BaseLambda implements Producer {

	public final Fragment fragment;
	public final LazyValue lazy;

	public ViewModelFactoryProvider(Fragment fragment, LazyValue owner) {
		super(0);
		this.fragment = fragment;
		lazy = owner;
	}

	@Override public final Object invoke() {
		ViewModelStoreOwner storeOwner = c1_2.a(lazy);
		HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
		ViewModelProvider.Factory factory;
		// A null factory from the owner also falls through to the fragment's factory.
		if (factoryOwner != null) {
			factory = factoryOwner.getDefaultViewModelProviderFactory();
			if (factory != null) {
				return factory;
			}
		}
		factory = fragment.getDefaultViewModelProviderFactory();
		// The fragment's factory must be non-null, or this check throws.
		Checks.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
		return factory;
	}
}
