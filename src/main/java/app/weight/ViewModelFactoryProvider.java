/*
 * Picks the ViewModelProvider.Factory for a view model. The store owner resolved from
 * owner$delegate is asked first, and the fragment's own default factory is the fallback. The
 * fallback is used when the owner does not implement HasDefaultViewModelProviderFactory or returns
 * null from getDefaultViewModelProviderFactory.
 */
package app.weight;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelFactoryProvider extends wb.j_2 implements vb.a_2 {
    public final Fragment fragment;
    public final lb.d_2 owner$delegate;

    @Override
    public final Object l() {
        ViewModelProvider.Factory factory;
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = c1_2.a(this.owner$delegate);
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        // The owner's factory wins only when both the type check and this null check pass;
        // otherwise control reaches the fragment lookup below.
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        wb.i_2.d(factory, "defaultViewModelProviderFactory");

        return factory;


    }

    public ViewModelFactoryProvider(Fragment fragment, lb.d_2 owner$delegate) {
        super(0);
        this.fragment = fragment;
        this.owner$delegate = owner$delegate;
    }

}
