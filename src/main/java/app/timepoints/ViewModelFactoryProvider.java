/*
 * Chooses the ViewModelProvider.Factory for the list view model. It uses the owner's default
 * factory when the owner from ownerLazy supports one and returns non-null; otherwise it uses the
 * fragment's own default factory.
 */
package app.timepoints;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Producer;
import lb.d_2;
import runtime.LambdaBase;

public final class ViewModelFactoryProvider extends LambdaBase implements Producer {
    public final Fragment fragment;
    public final d_2 ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, d_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory ownerFactory;
        ViewModelProvider.Factory factory = null;
        ViewModelStoreOwner owner2 = c1_2.a(this.ownerLazy);
        HasDefaultViewModelProviderFactory owner3 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
        // Both conditions must hold. An owner without HasDefaultViewModelProviderFactory, or one
        // returning null, leaves factory null, so the fragment fallback below applies.
        if (owner3 != null && (ownerFactory = owner3.getDefaultViewModelProviderFactory()) != null) {
            factory = ownerFactory;
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
